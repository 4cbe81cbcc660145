// Stand-in for AndroidX FragmentTransaction: the fragments added to it are attached when it is
// committed, at once.
package androidx.fragment.app;

import java.util.LinkedHashMap;
import java.util.Map;

public class FragmentTransaction {
    public final FragmentManager manager;
    public final Map<Fragment, Integer> added = new LinkedHashMap<>();

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment) {
        added.put(fragment, containerViewId);
        return this;
    }

    public int commit() {
        // These run at once; AndroidX schedules a commit on the main thread.
        added.forEach((fragment, containerId) -> manager.add(containerId, fragment));
        return 0;
    }
}
