package common.helper;

import android.content.Context;
import android.util.Log;

import g.a.a.a.a.r;

import java.io.IOException;
import java.io.InputStream;

/**
 * Fills a tone-curve filter from one of the effect_N curve files.
 */
public class EffectLoader {
    public static void load(Context context, int resId, r filter) {
        try (InputStream in = context.getResources().openRawResource(resId)) {
            filter.readCurves(in);
        } catch (IOException e) {
            Log.e("EffectLoader", "cannot read curve " + resId, e);
        }
    }
}
