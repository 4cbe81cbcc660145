// Stand-in for the GPU image-filter library (obfuscated names), worked on the CPU: channels turned round, red from green, green from blue, blue from red.
package g.a.a.a.a;

public class t extends h {
    public t() {
        super(mix(new float[]{0, 1, 0}, new float[]{0, 0, 1}, new float[]{1, 0, 0}));
    }
}
