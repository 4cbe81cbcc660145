/*
 * Starts a native ad load whose listeners are given this activity, then adds PhotoTabFragment into
 * photo_container after setting two static fields on it. The activity owns the loaded ad through
 * nativeAd and destroys it in onDestroy.
 */
package eva.app.llc.autocut.tablayout;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import app.photo.HomeAdFailListener;
import app.photo.NativeAdListener;
import app.photo.PhotoTabFragment;

import eva.app.llc.autocut.R;

/**
 * The photo picker: the three-column photo grid of PhotoTabFragment over a native ad.
 */
public class HomeTab extends FragmentActivity {
    public NativeAd nativeAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_tab);

        AdLoader adLoader = new AdLoader.Builder(this, "")
                .forNativeAd(new NativeAdListener(this))
                .withAdListener(new HomeAdFailListener(this))
                .withNativeAdOptions(new NativeAdOptions.Builder().build())
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());

        // The grid's thumbnails are a third of the screen wide.
        PhotoTabFragment.appContext = getApplicationContext();
        // Integer division: a 1080-pixel-wide screen gives 360-pixel thumbnails.
        PhotoTabFragment.thumbSize = getResources().getDisplayMetrics().widthPixels / 3;
        // The statics are set before this commit, so they are already in place when the fragment
        // is created.
        getSupportFragmentManager().beginTransaction().add(R.id.photo_container, new PhotoTabFragment()).commit();
    }

    @Override
    public void onDestroy() {
        // nativeAd stays null when no ad has loaded.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }
}
