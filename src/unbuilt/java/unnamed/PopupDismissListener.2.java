/*
 * On dismissal, passes the popup host to dismissCallback and then unregisters the host's component
 * callbacks from its context.
 */
package unnamed;

import android.widget.PopupWindow;

import org.chromium.base.Callback;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public PopupHost popupHost;
    public Callback dismissCallback;

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        PopupHost popupHost = this.popupHost;
        this.dismissCallback.onResult(popupHost);
        // Runs after the callback, so the callback sees the host while its component callbacks are
        // still registered.
        popupHost.context.unregisterComponentCallbacks(popupHost.componentCallbacks);
    }
}
