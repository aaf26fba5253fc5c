/*
 * Restores notifications held back after a suspicious verdict once the list of active
 * notifications arrives. It finds the extras for the profile, fetches the backed-up notification
 * stored under them and, if one exists, shows it with the info fields read from those extras. It
 * then shows the pending entries kept for the same scope, removes the scope from the pending map,
 * and records histograms of the total count and of how many were not shown.
 */
package unnamed;

import android.app.Notification;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.notifications.NotificationPlatformBridge;

public final class SuspiciousNotificationCallback implements Callback {
    public String profileId;
    public String scope;

    @Override // org.chromium.base.Callback
    public final void onResult(Object result) {
        String profileId = this.profileId;
        String scope = this.scope;
        List notifications = (List) result;
        Bundle extras = NotificationPlatformBridge.findNotificationExtras(profileId, notifications);
        Notification notification = NotificationPlatformBridge.getStoredNotification(profileId, "notification_backup_for_suspicious_verdict", extras);
        // Without a stored backup, nothing is shown and no histogram is recorded.
        if (notification != null) {
            String scopeInfo = SuspiciousNotificationStore.readString("notification_info_scope", extras);
            String profileIdInfo = SuspiciousNotificationStore.readString("notification_info_profile_id", extras);
            // Missing extras or keys default to not incognito and a count of 1.
            boolean incognito = extras != null && extras.containsKey("notification_info_profile_incognito") ? extras.getBoolean("notification_info_profile_incognito") : false;
            String webapkPackage = SuspiciousNotificationStore.readString("notification_info_webapk_package", extras);
            String channelId = SuspiciousNotificationStore.readString("notification_info_channel_id", extras);
            int count = extras != null && extras.containsKey("suspicious_notification_count") ? extras.getInt("suspicious_notification_count") : 1;
            SuspiciousNotificationStore.showNotification(notification, profileId, scope, scopeInfo, profileIdInfo, incognito, webapkPackage, channelId);
            HistogramRecorder.recordCount(count, "SafeBrowsing.SuspiciousNotificationWarning.ShowOriginalNotifications.SuspiciousNotificationCount");
            int shownCount = 0;
            // The restored notification itself accounts for one of count.
            int remainingCount = count - 1;
            HashMap pending = SuspiciousNotificationStore.pendingNotifications;
            if (pending.containsKey(scope)) {
                NamedMap namedMap = (NamedMap) pending.get(scope);
                Iterator it = ((HashMap) namedMap.values).keySet().iterator();
                while (it.hasNext()) {
                    String key = (String) it.next();
                    // The entry whose key equals namedMap.name is skipped; each other key is
                    // passed as the profile id argument.
                    if (!key.equals(namedMap.name)) {
                        SuspiciousNotificationEntry entry = (SuspiciousNotificationEntry) ((HashMap) namedMap.values).get(key);
                        SuspiciousNotificationStore.showNotification(entry.notification, key, entry.scope, entry.scopeInfo, entry.profileIdInfo, entry.incognito, entry.webapkPackage, entry.channelId);
                        shownCount++;
                    }
                }
                // Example: count 5 with two entries shown records 5 - 1 - 2 = 2 dropped.
                HistogramRecorder.recordCount(remainingCount - shownCount, "SafeBrowsing.SuspiciousNotificationWarning.ShowOriginalNotifications.SuspiciousNotificationsDroppedCount");
                pending.remove(scope);
                return;
            }
            // With no pending map for the scope, all count - 1 others count as dropped, so the
            // default count of 1 records 0.
            HistogramRecorder.recordCount(remainingCount, "SafeBrowsing.SuspiciousNotificationWarning.ShowOriginalNotifications.SuspiciousNotificationsDroppedCount");
        }
    }
}
