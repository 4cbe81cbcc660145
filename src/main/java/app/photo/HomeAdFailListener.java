/*
 * Receives AdMob load-failure callbacks for a home tab; neither the constructor nor the failure
 * handler keeps or acts on anything.
 */
package app.photo;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import eva.app.llc.autocut.tablayout.HomeTab;

public class HomeAdFailListener extends AdListener {
    public HomeAdFailListener(HomeTab homeTab) {

    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {

    }
}
