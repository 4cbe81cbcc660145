// Stand-in for the GPU image-filter library, worked on the CPU: faded, less contrast.
package jp.co.cyberagent.android.gpuimage;

public class p extends GPUImageFilter {
    public p() {
        super(scale(0.6f, 0.6f, 0.6f, 60));
    }
}
