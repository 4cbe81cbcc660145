// Stand-in for the GPU image-filter library (obfuscated names), worked on the CPU: red and blue swapped.
package g.a.a.a.a;

public class s extends h {
    public s() {
        super(mix(new float[]{0, 0, 1}, new float[]{0, 1, 0}, new float[]{1, 0, 0}));
    }
}
