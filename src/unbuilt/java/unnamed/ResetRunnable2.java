/*
 * Sets target's pendingVolume to -1 when run; target must be set first.
 */
package unnamed;

public final class ResetRunnable2 implements Runnable {
    public MediaRouteVolumeController target;

    @Override
    public final void run() {
        this.target.pendingVolume = -1;
    }
}
