// Stand-in for the GPU image-filter library (obfuscated names), worked on the CPU: brighter.
package g.a.a.a.a;

public class e_2 extends h {
    public e_2() {
        super(scale(1, 1, 1, 40));
    }
}
