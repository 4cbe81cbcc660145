// Stand-in for the GPU image-filter library, worked on the CPU: brighter.
package jp.co.cyberagent.android.gpuimage;

public class e_2 extends GPUImageFilter {
    public e_2() {
        super(scale(1, 1, 1, 40));
    }
}
