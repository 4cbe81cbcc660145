// Stand-in for the ads SDK's logging helper.
package b.t;

import android.util.Log;

public class z {
    public static void u3(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void g3(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
