/*
 * Reacts to visibility changes for its AutoHideController, either cancelling the pending hide
 * runnable or scheduling it so that hiding happens no sooner than 1500 ms after shownAtMillis.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;

import org.chromium.ui.modelutil.PropertyModel;

public final class AutoHideCallback implements ToolbarListener {
    public AutoHideController host;

    @Override
    public final void onVisibilityChanged(boolean active) {
        AutoHideController controller = this.host;
        PropertyModel propertyModel = controller.model;
        Runnable runnable = controller.hideRunnable;
        Handler handler = controller.handler;
        if (active) {
            handler.removeCallbacks(runnable);
            return;
        }
        // Time left in the 1500 ms window, for example shown at 10000 and now 10900 gives a 600 ms
        // delay.
        long uptimeMillis = (controller.shownAtMillis + 1500) - SystemClock.uptimeMillis();
        NamedKey namedKey = Tooltip.VISIBLE;
        if (propertyModel.i(namedKey) && uptimeMillis > 0) {
            // The old post is removed first so that only one hide is ever queued.
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, uptimeMillis);
            return;
        }
        // Reached when the VISIBLE check fails or the window has already passed, so the hide runs
        // at once.
        propertyModel.o(namedKey, false);
        controller.hide();
    }
}
