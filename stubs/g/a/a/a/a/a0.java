// Stand-in for the GPU image-filter library (obfuscated names), worked on the CPU: darker.
package g.a.a.a.a;

public class a0 extends h {
    public a0() {
        super(scale(0.6f, 0.6f, 0.6f, 0));
    }
}
