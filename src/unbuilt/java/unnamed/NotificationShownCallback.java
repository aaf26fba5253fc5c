/*
 * Handles a Boolean result for one notification type. True records the type only in the
 * ChannelBlocked2 histogram; false stores it as the last shown type, records it in the Shown2
 * histogram and calls recordAction with 1.
 */
package unnamed;

import org.chromium.base.Callback;

public final class NotificationShownCallback implements Callback {
    public NotificationTracker tracker;
    public byte notificationType;

    @Override
    public final void onResult(Object obj) {
        Boolean channelBlocked = (Boolean) obj;
        NotificationTracker notificationTracker = this.tracker;
        byte type = this.notificationType;
        if (channelBlocked.booleanValue()) {
            if (type != 0) {
                HistogramRecorder.recordEnum(type, 47, "Mobile.SystemNotification.ChannelBlocked2");
                return;
            }
            return;
        }
        notificationTracker.prefs.writeInt(type, "NotificationUmaTracker.LastShownNotificationType");
        // Type 0 skips both histograms but is still stored and passed to recordAction.
        if (type != 0) {
            HistogramRecorder.recordEnum(type, 47, "Mobile.SystemNotification.Shown2");
        }
        NotificationTracker.recordAction(type, 1);
    }
}
