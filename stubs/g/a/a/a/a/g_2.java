// Stand-in for the GPU image-filter library (obfuscated names), worked on the CPU: cooler.
package g.a.a.a.a;

public class g_2 extends h {
    public g_2() {
        super(scale(0.8f, 1.0f, 1.25f, 0));
    }
}
