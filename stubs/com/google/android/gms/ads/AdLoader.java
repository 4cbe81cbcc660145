// Stand-in for the Google Mobile Ads SDK: the native ad loader. Every load delivers one stand-in
// native ad, with words and no icon, to the listener given to forNativeAd; no ad is fetched.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    public final NativeAd.OnNativeAdLoadedListener nativeListener;

    AdLoader(NativeAd.OnNativeAdLoadedListener nativeListener) {
        this.nativeListener = nativeListener;
    }

    public void loadAd(AdRequest request) {
        if (nativeListener != null) {
            // The ad is delivered at once; the SDK fetches one asynchronously and may report
            // onAdFailedToLoad.
            nativeListener.onNativeAdLoaded(new NativeAd("Stand-in ad", "A sample native ad", "Open"));
        }
    }

    public static class Builder {
        public NativeAd.OnNativeAdLoadedListener nativeListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeListener = listener;
            return this;
        }

        /** The stand-in never fails a load, so the ad listener is never told anything. */
        public Builder withAdListener(AdListener listener) {
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(nativeListener);
        }
    }
}
