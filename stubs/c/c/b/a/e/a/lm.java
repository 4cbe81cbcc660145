// Stand-in for the Google Mobile Ads SDK: makes the request that a loader takes.
package c.c.b.a.e.a;

import android.content.Context;

public class lm {
    public static final lm a = new lm();

    public rp a(Context context, rp request) {
        return request;
    }
}
