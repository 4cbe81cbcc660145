// Stand-in for the Google Mobile Ads SDK: the native ad, with words and no icon.
package c.c.b.a.e.a;

import android.graphics.drawable.Drawable;

import c.c.b.a.a.y.b_2;

public class i40 extends b_2 {
    public final String headline, body, callToAction;
    public final xp media = new xp();
    /** The icon; null when the ad has none. */
    public a_2 c_4;

    public i40(String headline, String body, String callToAction) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
    }

    @Override
    public void a() {
    }

    @Override
    public String e() {
        return headline;
    }

    @Override
    public String c() {
        return body;
    }

    @Override
    public String d() {
        return callToAction;
    }

    @Override
    public Object f() {
        return media;
    }

    public static class a_2 {
        public Drawable b_4;
    }
}
