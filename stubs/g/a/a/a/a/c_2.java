// Stand-in for the GPU image-filter library (obfuscated names), worked on the CPU: warmer.
package g.a.a.a.a;

public class c_2 extends h {
    public c_2() {
        super(scale(1.2f, 1.05f, 0.8f, 0));
    }
}
