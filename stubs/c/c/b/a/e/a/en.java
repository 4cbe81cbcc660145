// Stand-in for the Google Mobile Ads SDK: makes the native ad loader builder.
package c.c.b.a.e.a;

import android.content.Context;

public class en {
    public en(gn clientFactory, Context context, String adUnitId, g10 adapterCreator) {
    }

    public zn d(Context context, boolean unused) {
        return new zn();
    }
}
