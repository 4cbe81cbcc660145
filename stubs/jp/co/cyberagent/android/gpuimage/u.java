// Stand-in for the GPU image-filter library, worked on the CPU: magenta tint.
package jp.co.cyberagent.android.gpuimage;

public class u extends GPUImageFilter {
    public u() {
        super(scale(1.25f, 0.75f, 1.25f, 0));
    }
}
