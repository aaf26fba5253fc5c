/*
 * Runs one of three cleanup jobs chosen by a byte fixed at construction. Mode 0 updates incognito
 * state. Mode 1, when no incognito tabs are open, cancels the incognito notification and, if the
 * browser is fully started and the profile is not in use, prepares a profile for destruction. Any
 * other mode finishes app tasks of tabbed or launcher activity classes whose task ids match no
 * running activity outside states 5 and 6.
 */
package unnamed;

import J.N;

import android.app.Activity;
import android.app.ActivityManager;
import android.util.Pair;

import java.util.HashSet;
import java.util.Iterator;

import org.chromium.base.ApplicationStatus;
import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.document.ChromeLauncherActivity;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.content.browser.BrowserStartupControllerImpl;

public final class TabCleanupTask implements Runnable {
    public final byte action;

    public TabCleanupTask(byte action) {
        this.action = action;
    }

    @Override
    public final void run() {
        if (this.action != (byte) 0) {
            if (this.action != (byte) 1) {
                HashSet activityTaskIds = new HashSet();
                Iterator it = ApplicationStatus.getRunningActivities().iterator();
                while (it.hasNext()) {
                    Activity activity = (Activity) it.next();
                    int state = ApplicationStatus.getStateForActivity(activity);
                    // Activities in state 5 or 6 are skipped, so a task holding only such
                    // activities counts as having no live activity.
                    if (!(state == 5 || state == 6)) {
                        activityTaskIds.add(Integer.valueOf(activity.getTaskId()));
                    }
                }
                // The shared set of tabbed class names is copied before the launcher class is
                // added, so the shared set is left unchanged.
                HashSet tabbedActivityNames = new HashSet(ChromeTabbedActivity.TABBED_CLASS_NAMES);
                tabbedActivityNames.add(ChromeLauncherActivity.class.getName());
                Iterator it2 = ((HashSet<Pair>) DocumentTaskUtils.getMatchingTasks(AppContextHolder.context, tabbedActivityNames, false)).iterator();
                while (it2.hasNext()) {
                    Pair<ActivityManager.AppTask, ActivityManager.RecentTaskInfo> appTaskAndTask = (Pair) it2.next();
                    // A matching recent task whose id is not in the kept set is finished and
                    // removed from the recents list.
                    if (!activityTaskIds.contains(Integer.valueOf(((ActivityManager.RecentTaskInfo) appTaskAndTask.second).id))) {
                        ((ActivityManager.AppTask) appTaskAndTask.first).finishAndRemoveTask();
                    }
                }
            } else if (!IncognitoState.hasOpenTabs()) {
                NotificationManager2.getInstance().cancel(100, "incognito_tabs_open");
                // Teardown needs the full browser to be started and the profile not in use;
                // otherwise only the notification is cancelled.
                if (BrowserStartupControllerImpl.getInstance().isFullBrowserStarted() && !IncognitoState.isProfileInUse()) {
                    Profile profile = ProfileManager.getInstance().getProfile(false);
                    // A null or already destroyed profile is skipped.
                    if (!(profile == null || profile.destroyed)) {
                        profile.prepareForDestroy();
                        N.VO(42, profile);
                    }
                }
            }
        } else {
            IncognitoState.update();
        }
    }
}
