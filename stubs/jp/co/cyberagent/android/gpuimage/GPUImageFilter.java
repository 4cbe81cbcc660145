// Stand-in for the GPU image-filter library, worked on the CPU: the base filter,
// which makes one colour change given as a ColorMatrix.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

public class GPUImageFilter {
    public final ColorMatrix matrix;

    /**
     * The library builds filters from shader source, not a colour matrix, and has no render
     * method.
     */
    public GPUImageFilter(float[] matrix) {
        this.matrix = new ColorMatrix(matrix);
    }

    /** Returns a new bitmap: the source with this filter's colour change. */
    public Bitmap render(Bitmap source) {
        Bitmap out = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(out).drawBitmap(source, 0, 0, paint);
        return out;
    }

    /** A matrix that scales red, green and blue and then adds an offset to each. */
    public static float[] scale(float red, float green, float blue, float offset) {
        return new float[]{red, 0, 0, 0, offset, 0, green, 0, 0, offset, 0, 0, blue, 0, offset, 0, 0, 0, 1, 0};
    }

    /** A matrix that mixes the channels, each row giving one output channel's weights. */
    public static float[] mix(float[] red, float[] green, float[] blue) {
        return new float[]{red[0], red[1], red[2], 0, 0, green[0], green[1], green[2], 0, 0,
                blue[0], blue[1], blue[2], 0, 0, 0, 0, 0, 1, 0};
    }

    public static final float[] GREY = {0.299f, 0.587f, 0.114f};
}
