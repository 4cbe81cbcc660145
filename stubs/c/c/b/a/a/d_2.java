// Stand-in for the Google Mobile Ads SDK: the ad loader.
package c.c.b.a.a;

import android.content.Context;

import c.c.b.a.e.a.aq;
import c.c.b.a.e.a.lm;

public class d_2 {
    public final lm a;
    public final Context b_4;
    public final aq c_4;

    public d_2(Context context, aq loader, lm requestMaker) {
        this.b_4 = context;
        this.c_4 = loader;
        this.a = requestMaker;
    }
}
