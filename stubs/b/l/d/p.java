// Stand-in for AndroidX FragmentActivity (obfuscated name): an activity that can host a fragment
// (an m) in one of its containers.
package b.l.d;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class p extends Activity {
    public final List<m> fragments = new ArrayList<>();

    /** Attaches the fragment and puts its view into the container with that id. */
    public void a(int containerId, m fragment) {
        ViewGroup container = findViewById(containerId);
        fragment.host = this;
        fragment.J(this);
        View view = fragment.Q(getLayoutInflater(), container, null);
        if (view != null) {
            container.addView(view);
        }
        fragments.add(fragment);
    }

    @Override
    protected void onDestroy() {
        for (m fragment : fragments) {
            fragment.c0();
        }
        fragments.clear();
        super.onDestroy();
    }
}
