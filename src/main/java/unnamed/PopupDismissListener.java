/*
 * When the popup is dismissed, this runs dismissAction 200 ms later through a Handler bound to the
 * current thread's looper, and unregisters componentCallbacks from the shared app context.
 */
package unnamed;

import android.content.ComponentCallbacks;
import android.os.Handler;
import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public Runnable dismissAction;
    public ComponentCallbacks componentCallbacks;

    @Override
    public final void onDismiss() {
        new Handler().postDelayed(this.dismissAction, 200L);
        AppContextHolder.context.unregisterComponentCallbacks(this.componentCallbacks);
    }
}
