/*
 * When PowerMonitor.b is still 0, sets it from mode (0 gives 2 >>> 1 = 1, any other value gives
 * 2), then calls N.V(5).
 */
package unnamed;

import J.N;

import org.chromium.base.PowerMonitor;

public final class PowerModeUpdater implements Runnable {
    public int mode;

    @Override
    public final void run() {
        int mode = this.mode;
        if (PowerMonitor.b == 0) {
            PowerMonitor.b = 2 >>> (mode == 0 ? 1 : 0);
            N.V(5);
        }
    }
}
