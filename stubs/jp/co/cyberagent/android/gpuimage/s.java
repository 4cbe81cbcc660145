// Stand-in for the GPU image-filter library, worked on the CPU: red and blue swapped.
package jp.co.cyberagent.android.gpuimage;

public class s extends GPUImageFilter {
    public s() {
        super(mix(new float[]{0, 0, 1}, new float[]{0, 1, 0}, new float[]{1, 0, 0}));
    }
}
