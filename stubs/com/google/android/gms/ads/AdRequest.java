// Stand-in for the Google Mobile Ads SDK: an ad request, which carries nothing; no ad is fetched,
// so test device ids are not kept.
package com.google.android.gms.ads;

public class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
