// Stand-in for the GPU image-filter library (obfuscated names), worked on the CPU: green tint.
package g.a.a.a.a;

public class f_2 extends h {
    public f_2() {
        super(scale(0.8f, 1.3f, 0.8f, 10));
    }
}
