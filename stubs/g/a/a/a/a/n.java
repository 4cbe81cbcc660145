// Stand-in for the GPU image-filter library (obfuscated names), worked on the CPU: greyscale.
package g.a.a.a.a;

public class n extends h {
    public n() {
        super(mix(GREY, GREY, GREY));
    }
}
