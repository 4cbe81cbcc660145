// Stand-in for the GPU image-filter library, worked on the CPU: red tint.
package jp.co.cyberagent.android.gpuimage;

public class c0 extends GPUImageFilter {
    public c0() {
        super(scale(1.3f, 0.8f, 0.8f, 10));
    }
}
