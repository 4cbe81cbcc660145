// Stand-in for the Google Mobile Ads SDK: wraps the native ad listener.
package c.c.b.a.e.a;

import c.c.b.a.a.y.b_2;

public class j40 {
    public final b_2.c_2 a;

    public j40(b_2.c_2 listener) {
        this.a = listener;
    }
}
