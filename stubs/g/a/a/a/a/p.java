// Stand-in for the GPU image-filter library (obfuscated names), worked on the CPU: faded, less contrast.
package g.a.a.a.a;

public class p extends h {
    public p() {
        super(scale(0.6f, 0.6f, 0.6f, 60));
    }
}
