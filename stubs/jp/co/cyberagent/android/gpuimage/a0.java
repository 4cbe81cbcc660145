// Stand-in for the GPU image-filter library, worked on the CPU: darker.
package jp.co.cyberagent.android.gpuimage;

public class a0 extends GPUImageFilter {
    public a0() {
        super(scale(0.6f, 0.6f, 0.6f, 0));
    }
}
