// Stand-in for the Google Mobile Ads SDK: the ad client factory.
package c.c.b.a.e.a;

public class gn {
}
