// Stand-in for the Google Mobile Ads SDK: wraps the ad listener.
package c.c.b.a.e.a;

import c.c.b.a.a.c_2;

public class em {
    public final c_2 a;

    public em(c_2 listener) {
        this.a = listener;
    }
}
