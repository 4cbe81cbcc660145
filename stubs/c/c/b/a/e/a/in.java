// Stand-in for the Google Mobile Ads SDK: the holder of the ad client factory.
package c.c.b.a.e.a;

public class in {
    public static final in a = new in();
    public final gn c = new gn();
}
