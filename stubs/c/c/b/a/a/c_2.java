// Stand-in for the Google Mobile Ads SDK: the ad listener, told of load failures.
package c.c.b.a.a;

public abstract class c_2 {
    public abstract void c(k error);
}
