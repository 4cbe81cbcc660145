package app.background.listener;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import c.c.b.a.e.a.i40;
import c.c.b.a.e.a.xp;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import eva.app.llc.autocut.R;
import eva.app.llc.autocut.activity.FirstScreenActivity;

public class NativeAdLoadedListener implements c.c.b.a.a.y.b_2.c_2 {

    public final FirstScreenActivity activity;

    public NativeAdLoadedListener( FirstScreenActivity activity) {
        this.activity = activity;
    }

    /**
     * Places a newly loaded native ad into fl_adplaceholder, replacing any earlier one.
     */
    @Override
    public void a(c.c.b.a.a.y.b_2 nativeAd) {
        c.c.b.a.a.y.b_2 bannerAd = this.activity.bannerAd;
        FirstScreenActivity mActivity;
        // a() is called on the previous ad before the field is overwritten, so it is never called
        // on the new one.
        if (bannerAd != null) {
            bannerAd.a();
        }
        mActivity = this.activity;
        mActivity.bannerAd = nativeAd;
        FrameLayout frameLayout = (FrameLayout) mActivity.findViewById(R.id.fl_adplaceholder);
        // Inflated without a parent. It is attached to the frame layout only at the end.
        NativeAdView nativeAdView = (NativeAdView) this.activity.getLayoutInflater().inflate(R.layout.admob_native_small, null);

        nativeAdView.setMediaView((MediaView) nativeAdView.findViewById(R.id.ad_media));
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
        // Set other ad assets.
        ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.e());
        View btnExtractPhoto = nativeAdView.getBodyView();
        // INVISIBLE keeps the body's layout space when c() returns null.
        if (nativeAd.c() == null) {
            btnExtractPhoto.setVisibility(View.INVISIBLE);
        } else {
            btnExtractPhoto.setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getBodyView()).setText(nativeAd.c());
        }
        btnExtractPhoto = nativeAdView.getCallToActionView();
        if (nativeAd.d() == null) {
            btnExtractPhoto.setVisibility(View.INVISIBLE);
        } else {
            btnExtractPhoto.setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getCallToActionView()).setText(nativeAd.d());
        }
        // This cast throws unless nativeAd is an i40. The icon uses GONE, so a missing icon frees
        // its space.
        if (((i40) nativeAd).c_4 == null) {

            nativeAdView.getIconView().setVisibility(View.GONE);

        } else {
            ((ImageView) nativeAdView.getIconView()).setImageDrawable(((i40) nativeAd).c_4.b_4);

            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        // Called after every asset view has been registered and filled.
        nativeAdView.setNativeAd(nativeAd);
        // Get the video controller for the ad.
        c.c.b.a.a.p videoController = ((xp) nativeAd.f()).a();
        // The no-op callback is attached only when a() returns true.
        if (videoController.a()) {
            videoController.b(new FirstScreenNoOpCallback(this.activity));
        }
        // Clearing first keeps at most one ad view in the placeholder.
        frameLayout.removeAllViews();
        frameLayout.addView(nativeAdView);
    }
}
