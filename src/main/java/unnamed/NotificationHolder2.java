/*
 * Mutable holder pairing a Context with the Notification.Builder to be used alongside it.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;

public final class NotificationHolder2 {
    public Context context;
    public Notification.Builder builder;

    public NotificationHolder2() {
    }
}
