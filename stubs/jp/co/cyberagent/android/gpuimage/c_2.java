// Stand-in for the GPU image-filter library, worked on the CPU: warmer.
package jp.co.cyberagent.android.gpuimage;

public class c_2 extends GPUImageFilter {
    public c_2() {
        super(scale(1.2f, 1.05f, 0.8f, 0));
    }
}
