/*
 * Callable that looks up the notification channel for channelId through the holder's manager each
 * time it is called; both fields must be set first.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class NotificationChannelCallable implements Callable {
    public NotificationHolder holder;
    public String channelId;

    @Override
    public final Object call() {
        NotificationHolder notificationHolder2 = this.holder;
        String channelId2 = this.channelId;
        return notificationHolder2.manager.notificationManager.getNotificationChannel(channelId2);
    }
}
