// Stand-in for AndroidX AppCompatActivity: an activity that can host fragments.
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

/**
 * No action bar or theme support here, unlike AndroidX's class.
 */
public class AppCompatActivity extends FragmentActivity {
}
