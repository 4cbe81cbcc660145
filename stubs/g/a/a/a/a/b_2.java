// Stand-in for the GPU image-filter library (obfuscated names), worked on the CPU: the image-filter
// front, holding the renderer (a) and the current filter (b).
package g.a.a.a.a;

import android.content.Context;
import android.graphics.Bitmap;

public class b_2 {
    public v a = new v();
    public h b;

    public b_2(Context context) {
    }

    public void b(h filter) {
        b = filter;
        a.d(new w(a, filter));
    }

    /** Returns a new bitmap, the source with the current filter applied. */
    public Bitmap a(Bitmap source) {
        return b.render(source);
    }
}
