package app.background.listener;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import eva.app.llc.autocut.R;
import eva.app.llc.autocut.activity.FirstScreenActivity;

public class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {

    public final FirstScreenActivity activity;

    public NativeAdLoadedListener( FirstScreenActivity activity) {
        this.activity = activity;
    }

    /**
     * Places a newly loaded native ad into fl_adplaceholder, replacing any earlier one.
     */
    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAd previousNativeAd = this.activity.nativeAd;
        // The previous ad is destroyed before the field is overwritten, so the new one never is.
        if (previousNativeAd != null) {
            previousNativeAd.destroy();
        }
        activity.nativeAd = nativeAd;
        FrameLayout frameLayout = (FrameLayout) activity.findViewById(R.id.fl_adplaceholder);
        // Inflated without a parent. It is attached to the frame layout only at the end.
        NativeAdView nativeAdView = (NativeAdView) this.activity.getLayoutInflater().inflate(R.layout.admob_native_small, null);

        nativeAdView.setMediaView((MediaView) nativeAdView.findViewById(R.id.ad_media));
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
        // Set other ad assets.
        ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
        View assetView = nativeAdView.getBodyView();
        // INVISIBLE keeps the body's layout space when the ad has no body.
        if (nativeAd.getBody() == null) {
            assetView.setVisibility(View.INVISIBLE);
        } else {
            assetView.setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
        }
        assetView = nativeAdView.getCallToActionView();
        if (nativeAd.getCallToAction() == null) {
            assetView.setVisibility(View.INVISIBLE);
        } else {
            assetView.setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        // The icon uses GONE, so a missing icon frees its space.
        if (nativeAd.getIcon() == null) {

            nativeAdView.getIconView().setVisibility(View.GONE);

        } else {
            ((ImageView) nativeAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());

            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        // Called after every asset view has been registered and filled.
        nativeAdView.setNativeAd(nativeAd);
        // Get the video controller for the ad.
        VideoController videoController = nativeAd.getMediaContent().getVideoController();
        // The no-op callback is attached only when the ad has a video.
        if (videoController.hasVideoContent()) {
            videoController.setVideoLifecycleCallbacks(new FirstScreenNoOpCallback(this.activity));
        }
        // Clearing first keeps at most one ad view in the placeholder.
        frameLayout.removeAllViews();
        frameLayout.addView(nativeAdView);
    }
}
