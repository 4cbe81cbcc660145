// Stand-in for the Google Mobile Ads SDK: what the placeholder loader wraps.
package c.c.b.a.e.a;

public class bq {
}
