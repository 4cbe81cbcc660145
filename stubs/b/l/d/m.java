// Stand-in for AndroidX Fragment (obfuscated name): a piece of screen that an activity (a p)
// hosts. It is attached, asked for its view, and detached when the activity goes.
package b.l.d;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class m {
    /** Set by each lifecycle step that the fragment overrides, as the real class checks. */
    public boolean G;
    public p host;

    /** The activity the fragment is attached to. */
    public final p g() {
        return host;
    }

    public void y0(Intent intent) {
        host.startActivity(intent);
    }

    /** Attach step. */
    public void J(Activity activity) {
        G = true;
    }

    /** View step. */
    public View Q(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** Detach step. */
    public void c0() {
        G = true;
    }
}
