// Stand-in for the GPU image-filter library, worked on the CPU: channels turned round, red from green, green from blue, blue from red.
package jp.co.cyberagent.android.gpuimage;

public class t extends GPUImageFilter {
    public t() {
        super(mix(new float[]{0, 1, 0}, new float[]{0, 0, 1}, new float[]{1, 0, 0}));
    }
}
