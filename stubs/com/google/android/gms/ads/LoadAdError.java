// Stand-in for the Google Mobile Ads SDK: an ad load error. The stand-in loads never fail.
package com.google.android.gms.ads;

public class LoadAdError {
}
