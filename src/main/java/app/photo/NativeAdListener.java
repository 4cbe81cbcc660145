/*
 * Renders each loaded AdMob native ad into the home tab's ad placeholder. When an ad arrives it
 * replaces and destroys the tab's previous ad, inflates the small native ad layout, and registers
 * that layout's asset views with the ad view. It then fills the text and icon from the ad and
 * swaps the placeholder's content for the new view. Ads with video also get a VideoAdCallback tied
 * to the same tab.
 */
package app.photo;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import eva.app.llc.autocut.R;
import eva.app.llc.autocut.tablayout.HomeTab;

public class NativeAdListener implements NativeAd.OnNativeAdLoadedListener {

    /**
     * The tab supplies the stored ad, the placeholder view and the layout inflater used for every
     * loaded ad.
     */
    public final HomeTab tab;

    public NativeAdListener(HomeTab tab) {
        this.tab = tab;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // The previous ad is destroyed before it is replaced, so the tab only holds the latest
        // ad.
        NativeAd previousNativeAd = tab.nativeAd;
        if (previousNativeAd != null) {
            previousNativeAd.destroy();
        }
        tab.nativeAd = nativeAd;
        FrameLayout frameLayout = tab.findViewById(R.id.fl_adplaceholder);
        // The view is inflated with no parent and only gains one when it is added to the
        // placeholder at the end.
        NativeAdView adView = (NativeAdView) tab.getLayoutInflater()
                .inflate(R.layout.admob_native_small_, null);
        // Registering each asset view with the NativeAdView lets the SDK attribute clicks and
        // impressions on it.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        // A missing body or call to action is made INVISIBLE, so it still takes its space; a
        // missing icon below is made GONE, so it collapses.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        // The ad is bound only after every asset view is registered and filled, which is the order
        // the SDK expects.
        adView.setNativeAd(nativeAd);
        VideoController videoController = nativeAd.getMediaContent().getVideoController();
        // The video callback is attached only when the ad has a video.
        if (videoController.hasVideoContent()) {
            videoController.setVideoLifecycleCallbacks(new VideoAdCallback(tab));
        }
        // Clearing first keeps exactly one ad view in the placeholder after repeated loads.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);

    }

}
