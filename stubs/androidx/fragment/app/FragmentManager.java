// Stand-in for AndroidX FragmentManager: attaches fragments to its activity, puts their views into
// the activity's containers, and detaches them all at the end.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    public final FragmentActivity host;
    public final List<Fragment> fragments = new ArrayList<>();

    FragmentManager(FragmentActivity host) {
        this.host = host;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    /** Attaches the fragment and puts its view into the container with that id. */
    void add(int containerId, Fragment fragment) {
        ViewGroup container = host.findViewById(containerId);
        fragment.host = host;
        fragment.onAttach(host);
        // There is no onCreate or onViewCreated here and no saved state; AndroidX runs the whole
        // fragment lifecycle.
        View view = fragment.onCreateView(host.getLayoutInflater(), container, null);
        if (view != null) {
            container.addView(view);
        }
        fragments.add(fragment);
    }

    void detachAll() {
        for (Fragment fragment : fragments) {
            fragment.onDetach();
        }
        fragments.clear();
    }
}
