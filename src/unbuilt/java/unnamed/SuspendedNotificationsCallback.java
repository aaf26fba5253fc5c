/*
 * Handles the list of notifications reported when a one-tap unsubscribe begins. The entry whose id
 * is -1 and whose tag equals attributes.notificationId is kept as a backup in the extras of a new
 * notification, and every other entry is stored by tag in mNotificationsNotLeftBehind. The new
 * notification offers undo plus either a spam report or a commit button; it is shown before the
 * stored notifications are cancelled. Finally two elapsed times since the start fields are
 * recorded, so those fields must be set before onResult runs.
 */
package unnamed;

import android.app.Notification;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.notifications.ActionInfo;
import org.chromium.chrome.browser.notifications.NotificationPlatformBridge;

public final class SuspendedNotificationsCallback implements Callback {
    public NotificationAttributes mAttributes;
    public HashMap mNotificationsNotLeftBehind;
    public UnsubscribeController mController;
    public long mStartRealtimeMs;
    public long mStartUptimeMs;

    @Override
    public final void onResult(final Object o) {
        final NotificationAttributes attributes = this.mAttributes;
        final String notificationId = attributes.notificationId;
        final List list = (List) o;
        // The count covers the whole list, including the entry kept as a backup.
        HistogramRecorder.recordCount(list.size(), "Mobile.SystemNotification.Permission.OneTapUnsubscribe.SuspendedNotificationCount");
        Notification notification = null;
        for (final NotificationWrapper notificationData : (List<NotificationWrapper>) list) {
            final NotificationId id = notificationData.id;
            final Notification notification2 = notificationData.notification;
            // If several entries match, the last one wins; a repeated tag among the others
            // overwrites the earlier entry, so each tag is cancelled once.
            if (id.notificationId == -1 && notificationId.equals(id.tag)) {
                notification = notification2;
            } else {
                this.mNotificationsNotLeftBehind.put(notificationData.id.tag, notification2);
            }
        }
        final Bundle bundle = new Bundle();
        // The backup key is stored even when no match was found, holding a null parcelable.
        bundle.putParcelable("notification_backup_of_original", notification);
        // The warned flag is copied only when the original carried it, and that key's presence
        // later decides whether a spam report is offered.
        if (notification != null && notification.extras != null && notification.extras.containsKey("notification_allow_reporting_as_spam_is_notification_warned")) {
            bundle.putBoolean("notification_allow_reporting_as_spam_is_notification_warned", notification.extras.getBoolean("notification_allow_reporting_as_spam_is_notification_warned"));
        }
        final Resources resources = AppContextHolder.context.getResources();
        StartupMetrics.INSTANCE.record();
        final FeatureFlag oneTapUnsubscribe = FeatureFlagRegistry.ONE_TAP_UNSUBSCRIBE;
        String s;
        if (oneTapUnsubscribe.isEnabled()) {
            s = resources.getString(R.string.notification_permission_ongoing_removal);
        } else {
            s = resources.getString(R.string.notification_permission_removed);
        }
        final boolean canReportSpam = oneTapUnsubscribe.isEnabled() && bundle.containsKey("notification_allow_reporting_as_spam_is_notification_warned");
        final String s2 = canReportSpam
                ? resources.getString(2132020677)
                : resources.getString(2132020676, UrlNativeBridge.nativeStringFromString(1, attributes.origin));
        final NotificationBuilder m = NotificationPlatformBridge.m(attributes, false, s, s2, null, null, null, null, -1L, false, true, new ActionInfo[0]);
        m.smallIconId = attributes.smallIconId;
        m.autoCancel = true;
        long n;
        if (oneTapUnsubscribe.isEnabled()) {
            n = 20000L;
        } else {
            n = 10000L;
        }
        // 20000 and 10000 both fit in a short, so the cast keeps the value unchanged.
        m.timeoutAfter = (short) (n);
        m.extras = bundle;
        // Tapping the notification commits the unsubscribe, the same action the commit button
        // uses.
        m.contentIntent = NotificationPlatformBridge.j(attributes, "org.chromium.chrome.browser.notifications.COMMIT_UNSUBSCRIBE", -1, false);
        m.priority = 33;
        m.addAction(0, resources.getString(2132020684), NotificationPlatformBridge.j(attributes, "org.chromium.chrome.browser.notifications.UNDO_UNSUBSCRIBE", -1, false), 31);
        // The warned flag picks which spam-report action is added in place of the commit button.
        if (canReportSpam) {
            NotificationPlatformBridge.a(m, attributes, bundle.getBoolean("notification_allow_reporting_as_spam_is_notification_warned") ? "org.chromium.chrome.browser.notifications.REPORT_WARNED_NOTIFICATION_AS_SPAM" : "org.chromium.chrome.browser.notifications.REPORT_UNWARNED_NOTIFICATION_AS_SPAM");
        } else {
            m.addAction(0, resources.getString(R.string.notification_permission_removed_unsubscribe), NotificationPlatformBridge.j(attributes, "org.chromium.chrome.browser.notifications.COMMIT_UNSUBSCRIBE", -1, false), 32);
        }
        // The new notification uses id -1 with attributes.notificationId as its tag, the same pair
        // the loop above matched.
        final NotificationWrapper build = m.build(new NotificationId(8, -1, notificationId));
        NotificationPoster.getInstance().show(build);
        for (final String tag : (Set<String>) this.mNotificationsNotLeftBehind.keySet()) {
            this.mController.delegate.cancelNotification(-1, tag);
        }
        // elapsedRealtime keeps counting during deep sleep while uptimeMillis does not, so each
        // start field must come from its matching clock.
        final long n2 = SystemClock.elapsedRealtime() - this.mStartRealtimeMs;
        HistogramRecorder.recordDuration(n2, "Mobile.SystemNotification.Permission.OneTapUnsubscribe.PreUnsubscribePreNativeRealDuration");
        HistogramRecorder.recordDuration(SystemClock.uptimeMillis() - this.mStartUptimeMs, "Mobile.SystemNotification.Permission.OneTapUnsubscribe.PreUnsubscribePreNativeDuration");
    }
}
