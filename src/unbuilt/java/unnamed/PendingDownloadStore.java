/*
 * Builds the shared pending-download state once, when the class is first used. Saved notifications
 * are loaded from shared preferences under a single key.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

import org.chromium.base.shared_preferences.SharedPreferencesManager;
import org.chromium.chrome.browser.preferences.ChromeSharedPreferences;

public abstract class PendingDownloadStore {
    public static final PendingDownloadState state;

    static {
        PendingDownloadState pendingState = new PendingDownloadState();
        pendingState.notifications = new ArrayList<>();
        pendingState.listeners = new ListenerList();
        SharedPreferencesManager prefs = ChromeSharedPreferences.getInstance();
        pendingState.prefs = prefs;
        // When the key is missing, the notification list stays empty.
        if (prefs.contains("PendingDownloadNotifications")) {
            // The stored set is copied into a new HashSet before iterating, so the loop does not
            // walk the preference set directly.
            for (String item :
                    new HashSet<>(
                            prefs.g(
                                    "PendingDownloadNotifications", Collections.emptySet()))) {
                // Each entry is parsed twice; entries whose count is zero or less are dropped.
                if (PendingNotificationParser.parse(item).count > 0) {
                    pendingState.notifications.add(PendingNotificationParser.parse(item));
                }
            }
        }
        state = pendingState;
    }
}
