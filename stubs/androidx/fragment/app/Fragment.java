// Stand-in for AndroidX Fragment: a piece of screen that a FragmentActivity hosts. It is attached,
// asked for its view, and detached when the activity goes.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    public FragmentActivity host;

    /** The activity the fragment is attached to. */
    public final FragmentActivity getActivity() {
        return host;
    }

    public void startActivity(Intent intent) {
        // With no host this throws NullPointerException, while AndroidX throws
        // IllegalStateException for an unattached fragment.
        host.startActivity(intent);
    }

    public void onAttach(Activity activity) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onDetach() {
    }
}
