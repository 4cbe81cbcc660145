// Stand-in for the GPU image-filter library, worked on the CPU: the image-filter front, holding
// the current filter.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;

public class GPUImage {
    public GPUImageFilter filter;

    public GPUImage(Context context) {
    }

    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
    }

    /** Returns a new bitmap, the source with the current filter applied. */
    public Bitmap getBitmapWithFilterApplied(Bitmap source) {
        // This throws if no filter is set; the library starts with a pass-through filter.
        return filter.render(source);
    }
}
