// Stand-in for the GPU image-filter library (obfuscated names), worked on the CPU: magenta tint.
package g.a.a.a.a;

public class u extends h {
    public u() {
        super(scale(1.25f, 0.75f, 1.25f, 0));
    }
}
