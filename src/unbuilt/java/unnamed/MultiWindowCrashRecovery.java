/*
 * Dialog handler for restoring windows after a crash. Button 0 opts in: it logs, relaunches every
 * pending non-visible window and then every visible one, resets recovery state and dismisses with
 * cause 1. Button 1 dismisses with cause 2. On a dismissal with any cause other than 1, each
 * pending window's state is set to false, its app task is finished when found, and the recovery
 * state is discarded.
 */
package unnamed;

import android.app.ActivityManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.ui.modelutil.PropertyModel;

public final class MultiWindowCrashRecovery implements ModelChangeListener {
    /**
     * Maps keys from MultiWindowUtils.taskKeyFor to app tasks. A missing key yields a null task.
     */
    public HashMap appTasks;

    public BookmarkListener delegate;

    public ChromeTabbedActivity activity;

    public TabbedCrashRecovery state;

    @Override
    public final void onDialogAction(PropertyModel propertyModel, int buttonType) {
        BookmarkListener bookmarkListener = this.delegate;
        if (buttonType == 0) {
            HistogramRecorder2.logEvent("Android.MultiWindow.CrashRecoveryOptIn");
            TabbedCrashRecovery tabbedCrashRecovery = this.state;
            ArrayList arrayList = tabbedCrashRecovery.pendingTabs;
            ArrayList arrayList2 = tabbedCrashRecovery.pendingWindows;
            ChromeTabbedActivity chromeTabbedActivity = this.activity;
            HashMap hashMap = this.appTasks;
            ActivityUtils2.prepare();
            Log.i("cr_TabbedCrashRecovery", "Initiating restoration of " + arrayList2.size() + " non-visible windows and " + arrayList.size() + " visible windows.");
            int size = arrayList2.size();
            // Non-visible windows are launched before visible ones. Each launch passes the window
            // id, its app task (which may be null) and the value 12.
            for (int j = 0; j < size; j++) {
                int windowId = ((CrashRecoveryWindowInfo) arrayList2.get(j)).windowId;
                tabbedCrashRecovery.launchRestoredActivity(chromeTabbedActivity, windowId, (ActivityManager.AppTask) hashMap.get(MultiWindowUtils.taskKeyFor(windowId)), 12);
            }
            int size2 = arrayList.size();
            for (int j = 0; j < size2; j++) {
                int windowId = ((CrashRecoveryWindowInfo) arrayList.get(j)).windowId;
                tabbedCrashRecovery.launchRestoredActivity(chromeTabbedActivity, windowId, (ActivityManager.AppTask) hashMap.get(MultiWindowUtils.taskKeyFor(windowId)), 12);
            }
            // Recovery is marked as no longer needed and the cached session tabs are dropped
            // before both lists are emptied.
            tabbedCrashRecovery.recoveryNeeded = false;
            tabbedCrashRecovery.cachedSessionTabs = null;
            arrayList2.clear();
            arrayList.clear();
            // Cause 1 is the one value onDialogDismissed skips, so the windows just relaunched are
            // not torn down.
            bookmarkListener.dismissDialog(propertyModel, 1);
            return;
        }
        // Any button value other than 0 or 1 does nothing.
        if (buttonType == 1) {
            bookmarkListener.dismissDialog(propertyModel, 2);
        }
    }

    @Override
    public final void onDialogDismissed(PropertyModel propertyModel, int dismissalCause) {
        TabbedCrashRecovery tabbedCrashRecovery = this.state;
        // Every cause except 1, including the decline path's cause 2, tears down the pending
        // windows.
        if (dismissalCause != 1) {
            // Both lists are gathered into one read-only list so a single loop covers them.
            // requireNonNull throws if either list is null.
            Object[] windowLists = {tabbedCrashRecovery.pendingWindows, tabbedCrashRecovery.pendingTabs};
            ArrayList lists = new ArrayList<>(2);
            for (int j = 0; j < 2; j++) {
                Object windowList = windowLists[j];
                Objects.requireNonNull(windowList);
                lists.add(windowList);
            }
            Iterator iterator = Collections.unmodifiableList(lists).iterator();
            while (iterator.hasNext()) {
                for (CrashRecoveryWindowInfo crashRecoveryWindowInfo : (List<CrashRecoveryWindowInfo>) iterator.next()) {
                    int windowId = crashRecoveryWindowInfo.windowId;
                    int taskKey = MultiWindowUtils.taskKeyFor(windowId);
                    ActivityManager.AppTask appTask = (ActivityManager.AppTask) this.appTasks.get(taskKey);
                    // The window state is set to false even when no app task is found for the key.
                    MultiWindowUtils.setWindowState(windowId, false);
                    if (appTask != null) {
                        appTask.finishAndRemoveTask();
                    }
                }
            }
            tabbedCrashRecovery.discard();
        }
    }
}
