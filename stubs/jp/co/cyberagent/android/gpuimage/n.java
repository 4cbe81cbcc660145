// Stand-in for the GPU image-filter library, worked on the CPU: greyscale.
package jp.co.cyberagent.android.gpuimage;

public class n extends GPUImageFilter {
    public n() {
        super(mix(GREY, GREY, GREY));
    }
}
