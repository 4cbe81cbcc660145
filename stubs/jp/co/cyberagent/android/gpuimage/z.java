// Stand-in for the GPU image-filter library, worked on the CPU: more contrast.
package jp.co.cyberagent.android.gpuimage;

public class z extends GPUImageFilter {
    public z() {
        super(scale(1.5f, 1.5f, 1.5f, -64));
    }
}
