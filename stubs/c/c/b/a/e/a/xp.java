// Stand-in for the Google Mobile Ads SDK: a native ad's media content.
package c.c.b.a.e.a;

import c.c.b.a.a.p;

public class xp {
    public final p video = new p();

    public p a() {
        return video;
    }
}
