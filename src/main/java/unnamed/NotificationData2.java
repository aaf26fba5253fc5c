/*
 * Plain mutable holder grouping a Context, a built Notification, its integer id and a byte of
 * flags.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;

public final class NotificationData2 {
    public Context context;
    public Notification notification;
    public int notificationId;
    public byte flags;
}
