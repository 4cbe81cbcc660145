// Stand-in for the Google Mobile Ads SDK: the native ad request.
package c.c.b.a.e.a;

public class rp {
    public rp(qp builder) {
    }
}
