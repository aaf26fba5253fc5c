/*
 * Cancels one system notification, identified by a fixed id, at most once per process. The shared
 * NotificationState.cancelled flag is set atomically before the attempt, so every later run does
 * nothing.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.util.Log;

public final class CancelAvailabilityNotificationsTask implements Runnable {
    public AvailabilityCheck source;

    @Override
    public final void run() {
        AvailabilityCheck check = source;
        ApiAvailability availability = check.availability;
        Context context = check.context;
        availability.getClass();
        if (!NotificationState.cancelled.getAndSet(true)) {
            try {
                NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
                if (notificationManager != null) {
                    notificationManager.cancel(10436);
                }
            } catch (SecurityException e) {
                Log.d("GooglePlayServicesUtil", "Suppressing Security Exception %s in cancelAvailabilityErrorNotifications.", e);
            }
        }
    }
}
