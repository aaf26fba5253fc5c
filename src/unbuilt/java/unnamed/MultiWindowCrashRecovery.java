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
    public HashMap appTasks;

    public BookmarkListener delegate;

    public ChromeTabbedActivity activity;

    public TabbedCrashRecovery state;

    @Override
    public final void onDialogAction(PropertyModel propertyModel, int i) {
        BookmarkListener bookmarkListener = this.delegate;
        if (i == 0) {
            HistogramRecorder2.logEvent("Android.MultiWindow.CrashRecoveryOptIn");
            TabbedCrashRecovery tabbedCrashRecovery = this.state;
            ArrayList arrayList = tabbedCrashRecovery.pendingTabs;
            ArrayList arrayList2 = tabbedCrashRecovery.pendingWindows;
            ChromeTabbedActivity chromeTabbedActivity = this.activity;
            HashMap hashMap = this.appTasks;
            ActivityUtils2.prepare();
            Log.i("cr_TabbedCrashRecovery", "Initiating restoration of " + arrayList2.size() + " non-visible windows and " + arrayList.size() + " visible windows.");
            int size = arrayList2.size();
            for (int j = 0; j < size; j++) {
                int i2 = ((CrashRecoveryWindowInfo) arrayList2.get(j)).windowId;
                tabbedCrashRecovery.launchRestoredActivity(chromeTabbedActivity, i2, (ActivityManager.AppTask) hashMap.get(MultiWindowUtils.taskKeyFor(i2)), 12);
            }
            int size2 = arrayList.size();
            for (int j = 0; j < size2; j++) {
                int i3 = ((CrashRecoveryWindowInfo) arrayList.get(j)).windowId;
                tabbedCrashRecovery.launchRestoredActivity(chromeTabbedActivity, i3, (ActivityManager.AppTask) hashMap.get(MultiWindowUtils.taskKeyFor(i3)), 12);
            }
            tabbedCrashRecovery.recoveryNeeded = false;
            tabbedCrashRecovery.cachedSessionTabs = null;
            arrayList2.clear();
            arrayList.clear();
            bookmarkListener.dismissDialog(propertyModel, 1);
            return;
        }
        if (i == 1) {
            bookmarkListener.dismissDialog(propertyModel, 2);
        }
    }

    @Override
    public final void onDialogDismissed(PropertyModel propertyModel, int i) {
        TabbedCrashRecovery tabbedCrashRecovery = this.state;
        if (i != 1) {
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
                    int i2 = crashRecoveryWindowInfo.windowId;
                    int taskKey = MultiWindowUtils.taskKeyFor(i2);
                    ActivityManager.AppTask appTask = (ActivityManager.AppTask) this.appTasks.get(taskKey);
                    MultiWindowUtils.setWindowState(i2, false);
                    if (appTask != null) {
                        appTask.finishAndRemoveTask();
                    }
                }
            }
            tabbedCrashRecovery.discard();
        }
    }
}
