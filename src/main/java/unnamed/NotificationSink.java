/*
 * Target that toggles visibility and posts notifications under integer ids.
 */
package unnamed;

import android.app.Notification;

public interface NotificationSink {
    void setVisible(boolean visible);

    void notify(int id, Notification notification);
}
