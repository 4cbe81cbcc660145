/*
 * Opens the raw resource, lets the GPUImage tone-curve filter parse the curve data from it and
 * closes the stream; a read failure is only logged and never reaches the caller.
 */
package common.helper;

import android.content.Context;
import android.util.Log;

import jp.co.cyberagent.android.gpuimage.GPUImageToneCurveFilter;

import java.io.IOException;
import java.io.InputStream;

/**
 * Fills a tone-curve filter from one of the effect_N curve files.
 */
public class EffectLoader {
    public static void load(Context context, int resId, GPUImageToneCurveFilter filter) {
        try (InputStream in = context.getResources().openRawResource(resId)) {
            filter.setFromCurveFileInputStream(in);
        } catch (IOException e) {
            Log.e("EffectLoader", "cannot read curve " + resId, e);
        }
    }
}
