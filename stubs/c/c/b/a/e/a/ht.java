// Stand-in for the Google Mobile Ads SDK: the native ad options.
package c.c.b.a.e.a;

public class ht {
    public ht(int version, boolean returnUrlsOnly, int imageOrientation, boolean multipleImages,
              int adChoicesPlacement, Object videoOptions, boolean customMuteThisAd, int mediaAspectRatio) {
    }
}
