// Stand-in for the GPU image-filter library, worked on the CPU: the tone-curve
// filter. It reads a curve file in the .acv layout (version, curve count, then each curve's point
// count and its (output, input) pairs: the composite curve, then red, green and blue) and maps
// each channel through its own curve and then the composite one, with straight lines between
// points.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public class GPUImageToneCurveFilter extends GPUImageFilter {
    /** Lookup tables: composite, red, green, blue. */
    public final int[][] curves = new int[4][];

    public GPUImageToneCurveFilter() {
        super(new float[]{1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0});
        for (int i = 0; i < 4; i++) {
            curves[i] = line(new int[][]{{0, 0}, {255, 255}});
        }
    }

    public void setFromCurveFileInputStream(InputStream stream) throws IOException {
        DataInputStream in = new DataInputStream(stream);
        in.readShort();
        int count = in.readShort();
        for (int c = 0; c < count; c++) {
            int[][] points = new int[in.readShort()][2];
            for (int[] point : points) {
                point[1] = in.readShort();
                point[0] = in.readShort();
            }
            if (c < 4) {
                curves[c] = line(points);
            }
        }
    }

    /** A 256-entry table through the (input, output) points, which are in input order. */
    static int[] line(int[][] points) {
        int[] table = new int[256];
        for (int x = 0; x < 256; x++) {
            int i = 0;
            while (i < points.length - 2 && x > points[i + 1][0]) {
                i++;
            }
            int[] a = points[i], b = points[Math.min(i + 1, points.length - 1)];
            // These are straight lines between points; the library fits a smooth spline through
            // them.
            float y = b[0] == a[0] ? a[1] : a[1] + (b[1] - a[1]) * (float) (x - a[0]) / (b[0] - a[0]);
            table[x] = Math.max(0, Math.min(255, Math.round(y)));
        }
        return table;
    }

    @Override
    public Bitmap render(Bitmap source) {
        int w = source.getWidth(), h = source.getHeight();
        int[] pixels = new int[w * h];
        source.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            int red = curves[0][curves[1][(p >> 16) & 255]];
            int green = curves[0][curves[2][(p >> 8) & 255]];
            int blue = curves[0][curves[3][p & 255]];
            pixels[i] = (p & 0xff000000) | (red << 16) | (green << 8) | blue;
        }
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }
}
