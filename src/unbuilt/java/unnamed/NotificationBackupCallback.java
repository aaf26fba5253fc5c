/*
 * Handles an asynchronous list result for a notification owner. It derives a notification from the
 * owner's tag and the list through NotificationPlatformBridge, and if one comes back, rebuilds it
 * with a timeout and passes it to NotificationPlatformBridge.e under that tag. Every notification
 * in notificationsByTag is then rebuilt and passed to e under its own key.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.notifications.NotificationPlatformBridge;

public final class NotificationBackupCallback implements Callback {

    public NotificationOwner owner;

    public Context context;

    public Map notificationsByTag;

    @Override
    public final void onResult(final Object o) {
        final NotificationOwner owner = this.owner;
        final Context context = this.context;
        final Map notificationsByTag = this.notificationsByTag;
        final List list = (List)o;
        final String tag = owner.tag;
        final Notification g = NotificationPlatformBridge.g(tag, "notification_backup_of_original", NotificationPlatformBridge.f(tag, list));
        if (g != null) {
            final Notification.Builder recoverBuilder = Notification.Builder.recoverBuilder(context, g);
            // Seven days
            recoverBuilder.setTimeoutAfter(604800000L);
            NotificationPlatformBridge.e(recoverBuilder, tag);
        }
        // A null map skips only the per-tag step, since the derived notification has already been
        // handled above.
        if (notificationsByTag == null) {
            return;
        }
        for (final Map.Entry entry : (Set<Map.Entry>) notificationsByTag.entrySet()) {
            // Keys are cast to String and values to Notification, so entries of other types throw
            // ClassCastException.
            NotificationPlatformBridge.e(Notification.Builder.recoverBuilder(context, (Notification)entry.getValue()), (String)entry.getKey());
        }
    }
}
