/*
 * Posts message 1 to the notification handler when any of nine listed command flags is present in
 * the changed commands.
 */
package unnamed;

import android.os.Handler;

public final class HandlerNotifier implements PlayerEventListener
{
    public NotificationBuilder2 notificationBuilder;

    @Override
    public final void onAvailableCommandsChanged(KeyWrapper2 commands) {
        if (!commands.flags.containsAny(4, 5, 7, 0, 12, 11, 8, 9, 14)) {
            return;
        }
        final Handler handler = notificationBuilder.handler;
        // Skipping when a message is already queued merges a burst of changes into one message.
        if (!handler.hasMessages(1)) {
            handler.sendEmptyMessage(1);
        }
    }
}
