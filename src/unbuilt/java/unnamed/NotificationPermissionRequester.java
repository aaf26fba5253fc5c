/*
 * Shows a dialog result icon for the window, picked by whether it holds the notification-posting
 * permission.
 */
package unnamed;

import org.chromium.components.permissions.PermissionDialogController;
import org.chromium.ui.base.WindowAndroid;

public final class NotificationPermissionRequester implements Runnable
{
    public WindowAndroid windowAndroid;
    
    @Override
    public final void run() {
        final WindowAndroid window = this.windowAndroid;
        // 2 >>> 1 gives 1 when the permission is granted; 2 >>> 0 gives 2 otherwise.
        PermissionDialogController.showLoudClapperDialogResultIcon(window, 2 >>> (window.hasPermission("android.permission.POST_NOTIFICATIONS") ? 1 : 0));
    }
}
