// Stand-in for the Google Mobile Ads SDK: the native ad loader builder. Its loader delivers one stand-in
// native ad to the listener given to P2 on every load.
package c.c.b.a.e.a;

public class zn {
    public j40 nativeListener;

    public void P2(j40 listener) {
        this.nativeListener = listener;
    }

    /** The stand-in never fails a load, so the ad listener is never told anything. */
    public void a1(em listener) {
    }

    public void Y2(ht options) {
    }

    public aq b() {
        return new aq(new bq()) {
            @Override
            public void R(rp request) {
                if (nativeListener != null) {
                    nativeListener.a.a(new i40("Stand-in ad", "A sample native ad", "Open"));
                }
            }
        };
    }
}
