/*
 * Posts the host listener itself as the next vsync callback on its vsync host.
 */
package unnamed;

public final class VsyncRunnable implements Runnable {
    public DisplayVsyncListener host;

    @Override // java.lang.Runnable
    public final void run() {
        DisplayVsyncListener displayVsyncListener = this.host;
        displayVsyncListener.vsyncHost.postVsyncCallback(displayVsyncListener);
    }
}
