// Stand-in for the GPU image-filter library, worked on the CPU: sepia.
package jp.co.cyberagent.android.gpuimage;

public class b0 extends GPUImageFilter {
    public b0() {
        super(mix(new float[]{0.393f, 0.769f, 0.189f}, new float[]{0.349f, 0.686f, 0.168f}, new float[]{0.272f, 0.534f, 0.131f}));
    }
}
