// Stand-in for the GPU image-filter library (obfuscated names), worked on the CPU: more contrast.
package g.a.a.a.a;

public class z extends h {
    public z() {
        super(scale(1.5f, 1.5f, 1.5f, -64));
    }
}
