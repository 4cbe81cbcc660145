// Stand-in for the GPU image-filter library, worked on the CPU: invert.
package jp.co.cyberagent.android.gpuimage;

public class d_2 extends GPUImageFilter {
    public d_2() {
        super(new float[]{-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0});
    }
}
