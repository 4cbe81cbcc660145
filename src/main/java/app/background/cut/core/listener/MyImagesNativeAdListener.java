package app.background.cut.core.listener;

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

import app.background.listener.MyImagesNoOpCallback;

import eva.app.llc.autocut.R;
import eva.app.llc.autocut.activity.MyImages;

/**
 * Places a newly loaded native ad into MyImages' fl_adplaceholder, replacing any earlier one.
 */
public class MyImagesNativeAdListener implements b_2.c_2 {

    public final MyImages activity;

    public MyImagesNativeAdListener(MyImages activity) {
        this.activity = activity;
    }

    @Override
    public void a(b_2 nativeAd) {
        if (activity.adView != null) {
            activity.adView.a();
        }
        activity.adView = nativeAd;
        FrameLayout frameLayout = activity.findViewById(R.id.fl_adplaceholder);
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.admob_native_small, null);
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.e());
        show(adView.getBodyView(), nativeAd.c());
        show(adView.getCallToActionView(), nativeAd.d());
        i40 adImpl = (i40) nativeAd;
        if (adImpl.c_4 == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(adImpl.c_4.b_4);
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(nativeAd);
        p videoController = ((xp) nativeAd.f()).a();
        if (videoController.a()) {
            videoController.b(new MyImagesNoOpCallback(activity));
        }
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
