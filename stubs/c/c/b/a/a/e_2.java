// Stand-in for the Google Mobile Ads SDK (obfuscated name of AdRequest, joined to it by subclassing).
package c.c.b.a.a;

import com.google.android.gms.ads.AdRequest;

public class e_2 extends AdRequest {
    public e_2(a_2 builder) {
        super(builder);
    }

    public static class a_2 extends AdRequest.Builder {
    }
}
