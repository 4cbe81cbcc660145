// Stand-in for the Google Mobile Ads SDK: the native ad request.
package c.c.b.a.e.a;

import java.util.ArrayList;
import java.util.List;

public class rp {
    public final List<String> testDevices;

    public rp(qp builder) {
        this.testDevices = new ArrayList<>(builder.d);
    }
}
