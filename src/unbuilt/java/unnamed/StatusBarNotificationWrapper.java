/*
 * Adapts a StatusBarNotification to NotificationRecord by forwarding notification, id and tag
 * reads to it. The wrapped field must be set before any getter is called.
 */
package unnamed;

import android.app.Notification;
import android.service.notification.StatusBarNotification;

public final class StatusBarNotificationWrapper implements NotificationRecord {
   public StatusBarNotification statusBarNotification;

   @Override
   public final Notification getNotification() {
      return this.statusBarNotification.getNotification();
   }

   @Override
   public final int getId() {
      return this.statusBarNotification.getId();
   }

   @Override
   public final String getTag() {
      return this.statusBarNotification.getTag();
   }
}
