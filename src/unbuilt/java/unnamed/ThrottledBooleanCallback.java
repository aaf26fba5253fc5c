/*
 * Boolean callback whose byte mode decides how the result drives the offline indicator controller.
 * Mode 0 throttles connectivity changes, and mode 1 forwards the foreground state. Any other mode
 * runs and then clears the pending action when the value is false.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;

import org.chromium.base.Callback;

public final class ThrottledBooleanCallback implements Callback {
    public final byte mode;
    public OfflineIndicatorController2 target;

    public ThrottledBooleanCallback(byte mode) {
        this.mode = mode;
    }

    @Override // org.chromium.base.Callback
    public final void onResult(Object obj) {
        byte b = this.mode;
        OfflineIndicatorController2 offlineIndicatorController2 = this.target;
        if (b == 0) {
            boolean booleanValue = ((Boolean) obj).booleanValue();
            Runnable runnable = offlineIndicatorController2.showAction;
            Handler handler = offlineIndicatorController2.handler;
            // Does nothing when the controller is deferred and already holds the same offline
            // value.
            if (!offlineIndicatorController2.deferred || offlineIndicatorController2.offline != booleanValue) {
                // Cancels any earlier posted show action, so only one is ever queued.
                handler.removeCallbacks(runnable);
                // Measures time since backgroundTimeMs. Within 5000 ms the show action is posted
                // for the remainder, so 2000 ms elapsed posts it 3000 ms later. Otherwise the
                // change is applied at once.
                long elapsedRealtime = SystemClock.elapsedRealtime() - offlineIndicatorController2.backgroundTimeMs;
                if (elapsedRealtime < 5000L) {
                    handler.postDelayed(runnable, 5000L - elapsedRealtime);
                    return;
                } else {
                    offlineIndicatorController2.onConnectivityChanged(booleanValue);
                    return;
                }
            }
            return;
        }
        Boolean bool = (Boolean) obj;
        if (b == 1) {
            offlineIndicatorController2.setForeground(bool.booleanValue());
        } else if (!bool.booleanValue()) {
            Runnable runnable2 = offlineIndicatorController2.pendingAction;
            if (runnable2 != null) {
                runnable2.run();
                offlineIndicatorController2.pendingAction = null;
            }
        }
    }
}
