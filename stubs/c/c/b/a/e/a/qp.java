// Stand-in for the Google Mobile Ads SDK: the request builder, with its test device ids.
package c.c.b.a.e.a;

import java.util.ArrayList;
import java.util.List;

public class qp {
    public final List<String> d = new ArrayList<>();
}
