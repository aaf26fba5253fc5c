/*
 * When the popup is dismissed, notifies the dialog's dismiss handler if its flag is set and drops
 * the cached favicon bitmaps.
 */
package unnamed;

import android.widget.PopupWindow;

public final class PopupDismissListener10 implements PopupWindow.OnDismissListener {
    public MessageDialogView owner;

    @Override
    public final void onDismiss() {
        MessageDialogView dialogView = this.owner;
        // The flag is cleared after the check, so a second dismissal does not notify the handler
        // again unless the flag has been set anew.
        if (dialogView.notifyOnDismiss) {
            dialogView.dismissHandler.onDismissed();
        }
        dialogView.notifyOnDismiss = false;
        FaviconCache2 faviconCache = dialogView.faviconCache;
        // All five bitmaps are released together, and a dialog without a cache skips this step.
        if (faviconCache != null) {
            faviconCache.specialBitmapDark = null;
            faviconCache.specialBitmapLight = null;
            faviconCache.defaultBitmapDark = null;
            faviconCache.defaultBitmapLight = null;
            faviconCache.specialBitmapRestricted = null;
        }
    }
}
