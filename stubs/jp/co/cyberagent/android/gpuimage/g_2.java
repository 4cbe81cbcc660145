// Stand-in for the GPU image-filter library, worked on the CPU: cooler.
package jp.co.cyberagent.android.gpuimage;

public class g_2 extends GPUImageFilter {
    public g_2() {
        super(scale(0.8f, 1.0f, 1.25f, 0));
    }
}
