// Stand-in for the Google Mobile Ads SDK: the native ad.
package c.c.b.a.a.y;

public abstract class b_2 {
    /** Releases the ad. */
    public abstract void a();

    public abstract String e();

    public abstract String c();

    public abstract String d();

    public abstract Object f();

    public interface c_2 {
        void a(b_2 nativeAd);
    }
}
