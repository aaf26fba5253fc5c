/*
 * Abstraction over notifications: creating and deleting channels and channel groups, showing and
 * cancelling notifications by id or by id and tag, and querying notifications or channels through
 * callbacks.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;

import java.util.function.Function;

import org.chromium.base.Callback;

public interface NotificationChannelOps {
    void deleteChannel(String channelId);
    void cancel(int id);
    void setFilter(Function filter);
    void getChannels(Callback callback);
    void show(NotificationData notificationData);

    void cancelTagged(int id, String tag);
    void queryByTag(Callback consumer, String tag);
    void queryAll(Callback callback);

    void createChannel(NotificationChannel channel);
    void createChannelGroup(NotificationChannelGroup channelGroup);
    void queryActive(Callback consumer);

    /**
     * show runs first and then only after show returns; if show throws, then is not run.
     */
    default void showThen(NotificationData notificationData, Runnable then) {
        show(notificationData);
        then.run();
    }
}
