// Stand-in for AndroidX FragmentActivity: an activity whose fragment manager puts fragments into
// its containers, and detaches them when the activity goes.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
    public final FragmentManager fragmentManager = new FragmentManager(this);

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }

    @Override
    protected void onDestroy() {
        // Only onDetach runs here; AndroidX first calls onDestroyView and onDestroy.
        fragmentManager.detachAll();
        super.onDestroy();
    }
}
