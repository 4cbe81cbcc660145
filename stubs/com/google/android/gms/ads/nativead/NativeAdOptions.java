// Stand-in for the Google Mobile Ads SDK: the native ad options, of which the stand-in loader
// reads none.
package com.google.android.gms.ads.nativead;

public class NativeAdOptions {
    public static class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
