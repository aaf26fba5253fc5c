/*
 * Runnable that makes the host controller's renderer refresh.
 */
package unnamed;

public final class RenderRefreshRunnable implements Runnable {
    @Override
    public final void run() {
        host.controller.renderer.refresh();
    }

    public PreviewHost host;
}
