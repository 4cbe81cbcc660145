// Stand-in for the Google Mobile Ads SDK: the placeholder ad loader, which loads nothing.
package c.c.b.a.e.a;

public class aq {
    public aq(bq placeholder) {
    }

    public void R(rp request) {
    }
}
