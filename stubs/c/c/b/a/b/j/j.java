// Stand-in for the Google Play services base library: its null check.
package c.c.b.a.b.j;

public class j {
    public static <T> T f(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
