// Stand-in for the GPU image-filter library (obfuscated names), worked on the CPU: invert.
package g.a.a.a.a;

public class d_2 extends h {
    public d_2() {
        super(new float[]{-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0});
    }
}
