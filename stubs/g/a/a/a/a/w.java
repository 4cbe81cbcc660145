// Stand-in for the GPU image-filter library (obfuscated names), worked on the CPU: the task that sets the
// renderer's filter.
package g.a.a.a.a;

public class w implements Runnable {
    public final v renderer;
    public final h filter;

    public w(v renderer, h filter) {
        this.renderer = renderer;
        this.filter = filter;
    }

    @Override
    public void run() {
        renderer.filter = filter;
    }
}
