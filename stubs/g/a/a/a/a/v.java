// Stand-in for the GPU image-filter library (obfuscated names), worked on the CPU: the renderer,
// which holds the filter it renders with and runs its tasks at once.
package g.a.a.a.a;

public class v {
    public h filter;

    public void d(Runnable task) {
        task.run();
    }
}
