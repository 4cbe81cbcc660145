// Stand-in for the GPU image-filter library (obfuscated names), worked on the CPU: red tint.
package g.a.a.a.a;

public class c0 extends h {
    public c0() {
        super(scale(1.3f, 0.8f, 0.8f, 10));
    }
}
