package app.photo;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import c.c.b.a.a.p;
import c.c.b.a.a.y.b_2;
import c.c.b.a.e.a.i40;
import c.c.b.a.e.a.xp;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import eva.app.llc.autocut.R;
import eva.app.llc.autocut.tablayout.HomeTab;

public class NativeAdListener implements b_2.c_2 {

    public final HomeTab tab;

    public NativeAdListener(HomeTab tab) {
        this.tab = tab;
    }

    @Override
    public void a(b_2 nativeAd) {
        // The previous ad gets a() called before it is replaced, so the tab only holds the latest
        // ad.
        b_2 previousNativeAd = tab.nativeAd;
        if (previousNativeAd != null) {
            previousNativeAd.a();
        }
        tab.nativeAd = nativeAd;
        FrameLayout frameLayout = tab.findViewById(R.id.fl_adplaceholder);
        NativeAdView adView = (NativeAdView) tab.getLayoutInflater()
                .inflate(R.layout.admob_native_small_, null);
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.e());
        // Body and call-to-action use INVISIBLE, which keeps their layout space. The icon below
        // uses GONE, which collapses its space.
        if (nativeAd.c() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.c());
        }
        if (nativeAd.d() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView()).setText(nativeAd.d());
        }
        // the icon is read from the SDK's own native ad implementation
        i40 adImpl = (i40) nativeAd;
        if (adImpl.c_4 == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(adImpl.c_4.b_4);
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(nativeAd);
        p videoController = ((xp) nativeAd.f()).a();
        // The video callback is attached only when a() returns true.
        if (videoController.a()) {
            videoController.b(new VideoAdCallback(tab));
        }
        // The placeholder is cleared first, so only one ad view is shown at a time.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);

    }

}
