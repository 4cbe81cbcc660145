// Stand-in for the GPU image-filter library (obfuscated names), worked on the CPU: high-contrast black and white.
package g.a.a.a.a;

public class q extends h {
    public q() {
        super(mix(new float[]{0.6f, 1.2f, 0.2f}, new float[]{0.6f, 1.2f, 0.2f}, new float[]{0.6f, 1.2f, 0.2f}));
    }
}
