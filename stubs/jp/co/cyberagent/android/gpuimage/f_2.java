// Stand-in for the GPU image-filter library, worked on the CPU: green tint.
package jp.co.cyberagent.android.gpuimage;

public class f_2 extends GPUImageFilter {
    public f_2() {
        super(scale(0.8f, 1.3f, 0.8f, 10));
    }
}
