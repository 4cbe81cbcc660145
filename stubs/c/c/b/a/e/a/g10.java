// Stand-in for the Google Mobile Ads SDK: the mediation adapter creator.
package c.c.b.a.e.a;

public class g10 {
}
