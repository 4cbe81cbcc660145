/*
 * Called by the ads SDK when a native ad arrives for MyImages. It gives the activity's nativeAd
 * field ownership of the new ad, inflates the small native layout, registers the layout's asset
 * subviews on the NativeAdView and fills them from the ad. It then binds the ad to the view and
 * swaps the view into the placeholder frame.
 */
package app.background.cut.core.listener;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.background.listener.MyImagesNoOpCallback;

import eva.app.llc.autocut.R;
import eva.app.llc.autocut.activity.MyImages;

/**
 * Places a newly loaded native ad into MyImages' fl_adplaceholder, replacing any earlier one.
 */
public class MyImagesNativeAdListener implements NativeAd.OnNativeAdLoadedListener {

    public final MyImages activity;

    public MyImagesNativeAdListener(MyImages activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // The ad being replaced is destroyed before the field is overwritten, so the activity
        // holds at most one ad at a time.
        if (activity.nativeAd != null) {
            activity.nativeAd.destroy();
        }
        activity.nativeAd = nativeAd;
        FrameLayout frameLayout = activity.findViewById(R.id.fl_adplaceholder);
        // Inflated with a null parent; it is attached only when it is added to the frame at the
        // end.
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.admob_native_small, null);
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        show(adView.getBodyView(), nativeAd.getBody());
        show(adView.getCallToActionView(), nativeAd.getCallToAction());
        // A missing icon is set to GONE, which frees its space; missing texts instead stay
        // INVISIBLE in place.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(nativeAd);
        VideoController videoController = nativeAd.getMediaContent().getVideoController();
        // Video lifecycle callbacks are attached only when the ad actually carries video.
        if (videoController.hasVideoContent()) {
            videoController.setVideoLifecycleCallbacks(new MyImagesNoOpCallback(activity));
        }
        // The frame is cleared first so that a reload leaves only the newest ad in the
        // placeholder.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }

    /** Shows the text, or keeps the view's space empty when there is none. */
    public static void show(View view, String text) {
        if (text == null) {
            view.setVisibility(View.INVISIBLE);
        } else {
            view.setVisibility(View.VISIBLE);
            ((TextView) view).setText(text);
        }
    }
}
