// Stand-in for the GPU image-filter library, worked on the CPU: high-contrast black and white.
package jp.co.cyberagent.android.gpuimage;

public class q extends GPUImageFilter {
    public q() {
        super(mix(new float[]{0.6f, 1.2f, 0.2f}, new float[]{0.6f, 1.2f, 0.2f}, new float[]{0.6f, 1.2f, 0.2f}));
    }
}
