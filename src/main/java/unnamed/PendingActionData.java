/*
 * Plain mutable record of a pending notification action: its intent, id, priority, category,
 * dismissibility and an optional count.
 */
package unnamed;

import android.app.PendingIntent;

public final class PendingActionData {
    public int category;
    public PendingIntent contentIntent;
    public Integer count;
    public boolean dismissible;
    public int notificationId;
    public int priority;
}
