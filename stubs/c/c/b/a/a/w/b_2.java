// Stand-in for the Google Mobile Ads SDK: the interstitial load callback.
package c.c.b.a.a.w;

import c.c.b.a.a.k;

public abstract class b_2 {
    public abstract void b(Object ad);

    public abstract void a(k error);
}
