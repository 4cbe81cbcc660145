// Stand-in for the Google Mobile Ads SDK: an ad load error.
package c.c.b.a.a;

public class k {
}
