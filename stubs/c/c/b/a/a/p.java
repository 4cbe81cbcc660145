// Stand-in for the Google Mobile Ads SDK: the video controller of a native ad.
package c.c.b.a.a;

public class p {
    public a_2 callbacks;

    /** Whether the ad has a video; the stand-in ads have none. */
    public boolean a() {
        return false;
    }

    public void b(a_2 callbacks) {
        this.callbacks = callbacks;
    }

    public static abstract class a_2 {
        public abstract void a();
    }
}
