/*
 * Runnable whose kind byte selects one of three deferred actions on target. Kind 0 decrements a
 * media notification's pending-update counter. Kind 1 builds the swipe delete intent for a media
 * notification once. Any other kind clears a notification updater's scheduled task and applies its
 * pending update.
 */
package unnamed;

import android.content.Intent;

public final class DeferredTaskRunner implements Runnable {

    public Object target;
    public final byte kind;

    public DeferredTaskRunner(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        byte k = this.kind;
        Object t = this.target;
        if (k == 0) {
            MediaNotificationState state = (MediaNotificationState) t;
            state.pendingUpdates--;
        } else if (k != 1) {
            NotificationUpdater updater = (NotificationUpdater) t;
            // scheduledTask is cleared before apply runs, so apply sees no outstanding task; apply
            // is skipped when no update is pending.
            updater.scheduledTask = null;
            NotificationUpdate update = updater.pendingUpdate;
            if (update != null) {
                updater.apply(update);
            }
        } else {
            DeferredTask5 tk = (DeferredTask5) t;
            MediaNotificationState owner = tk.owner;
            // The intent is built only once; if a delete intent already exists, nothing happens,
            // including for a still-posted runnable.
            if (owner.deleteIntent == null) {
                Runnable r = tk.runnable;
                if (r != null) {
                    // Cancels the posted runnable and forgets it before the intent replaces it.
                    tk.handler.removeCallbacks(r);
                    tk.runnable = null;
                }
                NotificationInfo info = owner.notificationInfo;
                // The notification's type selects the activity or service class the intent is
                // aimed at.
                NotificationTypeInfo details = (NotificationTypeInfo) NotificationInfo.TYPES.get(info.type);
                Class notificationClass = details.targetClass;
                Intent intent = new Intent(AppContextHolder.context, notificationClass);
                Intent swipeIntent = intent.setAction("org.chromium.components.browser_ui.media.ACTION_SWIPE");
                int notifId = info.id;
                Intent withId = swipeIntent.putExtra("org.chromium.components.browser_ui.media.EXTRA_NOTIFICATION_ID", notifId);
                int flags = 335544320;
                owner.deleteIntent = PendingIntentFactory.create(AppContextHolder.context, notifId, withId, flags);
                owner.pendingAction = null;
            }
        }
    }
}
