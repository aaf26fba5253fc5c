/*
 * Handles the Integer status returned by a notification permission prompt. Any status other than 2
 * passes the request count key to the shared preferences, records the stored count in a histogram
 * capped at 50, and saves the current time under the rationale timestamp key. Any nonzero status
 * then reports a dismissal to the feature tracker and stops, and only status 0 goes on to ask
 * Android for POST_NOTIFICATIONS.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.preferences.ChromeSharedPreferences;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.ui.permissions.AndroidPermissionDelegate;

public final class NotificationPermissionCallback implements Callback {
    public NotificationPermissionPrompt coordinator;

    @Override
    public final void onResult(Object result) {
        NotificationPermissionPrompt prompt = coordinator;
        int androidPermissionStatus = ((Integer) result).intValue();
        if (androidPermissionStatus != 2) {
            ChromeSharedPreferences.getInstance().d("Chrome.NotificationPermission.RequestCount");
            // The count is read back from a separate prefs holder after the preferences call,
            // defaulting to 0 when absent.
            int requestCount = PrefsHolder.INSTANCE.prefs
                    .readInt("Chrome.NotificationPermission.RequestCount", 0);
            HistogramRecorder.recordCount(requestCount, 50, "Mobile.SystemNotification.Permission.StartupRequestCount");
            ChromeSharedPreferences.getInstance()
                    .m(System.currentTimeMillis(), "Chrome.NotificationPermission.RationaleTimestamp");
        }
        // Status 2 skips the bookkeeping above but still ends here as a dismissal.
        if (androidPermissionStatus != 0) {
            Profile profile = prompt.profile;
            // The dismissal is reported only when tracking is enabled.
            if (FeatureTrackerUtil.isTrackingEnabled()) {
                FeatureTrackerUtil.getTrackerForProfile(profile).dismissed("IPH_NotificationPermissionPromo");
            }
            return;
        }
        String[] requestedPermissions = {"android.permission.POST_NOTIFICATIONS"};
        AndroidPermissionDelegate androidPermissionDelegate = prompt.permissionDelegate;
        // The requestor is given the prompt, which is passed along with the permission request.
        PermissionRequestor permissionRequestor = new PermissionRequestor();
        permissionRequestor.prompt = prompt;
        androidPermissionDelegate.d(requestedPermissions, permissionRequestor);
    }
}
