/*
 * Helpers for finding and moving this app's tasks through ActivityManager. Task info is read
 * through getTaskInfoSafely, which turns IllegalArgumentException into null so callers skip a task
 * instead of failing. getMatchingTasks and getRecentDocumentTasks filter tasks by a set of
 * activity class names and return new sets. Window repositioning is tried only on SDK 37 or later.
 * moveTaskToBounds returns a promise at once and leaves it to the receiver to complete it.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.TaskLocation;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.util.Pair;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.chromium.base.task.PostTask;

public abstract class DocumentTaskUtils {
    public static boolean canRepositionSelfWindows() {
        // Below SDK 37 this always returns false without checking the permission.
        if (Build.VERSION.SDK_INT >= 37) {
            // Starts at -1, which is PERMISSION_DENIED, so a RuntimeException from the check
            // counts as not granted.
            int permission = -1;
            try {
                permission = AppContextHolder.applicationContext.checkPermission("android.permission.REPOSITION_SELF_WINDOWS", android.os.Process.myPid(), android.os.Process.myUid());
            } catch (RuntimeException e) {
                // Treated as not granted.
            }
            // 0 is PackageManager.PERMISSION_GRANTED.
            if (permission == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns this app's task with the given id, or null when no task matches, a task's info
     * cannot be read or the activity service is unavailable.
     */
    public static ActivityManager.AppTask findAppTaskById(Context context, int taskId) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
        if (activityManager != null) {
            for (ActivityManager.AppTask appTask : activityManager.getAppTasks()) {
                ActivityManager.RecentTaskInfo taskInfo = getTaskInfoSafely(appTask);
                if (taskInfo != null && taskInfo.taskId == taskId) {
                    return appTask;
                }
            }
        }
        return null;
    }

    /**
     * Collects pairs of task and task info for this app's tasks whose activity class name is in
     * the set. The class name comes from the base intent's component, or from resolving the intent
     * when it has no component. Tasks whose info cannot be read are skipped. Unlike
     * findAppTaskById, this does not check the activity manager for null.
     */
    public static HashSet getMatchingTasks(Context context, Set set, boolean includeTopAndBase) {
        String className;
        HashSet hashSet = new HashSet();
        for (ActivityManager.AppTask appTask : ((ActivityManager) context.getSystemService("activity")).getAppTasks()) {
            ActivityManager.RecentTaskInfo taskInfoSafely = getTaskInfoSafely(appTask);
            if (taskInfoSafely != null) {
                Intent intent = taskInfoSafely.baseIntent;
                if (intent != null) {
                    className = null;
                    if (intent.getComponent() != null) {
                        className = intent.getComponent().getClassName();
                    } else {
                        ResolveInfo resolveInfo = IntentFactory2.resolveActivity(0, intent);
                        if (resolveInfo != null) {
                            className = resolveInfo.activityInfo.name;
                        }
                    }
                } else {
                    className = null;
                }
                // A task with no base intent, or one that cannot be resolved, starts as unmatched.
                boolean matches = false;
                if (className != null && set.contains(className)) {
                    matches = true;
                }
                boolean activityMatches = true;
                // When includeTopAndBase is set, a task also matches on its top or base activity
                // class, not only on its base intent.
                if (includeTopAndBase) {
                    if (!matches) {
                        ComponentName componentName = taskInfoSafely.topActivity;
                        if (componentName == null || !set.contains(componentName.getClassName())) {
                            ComponentName componentName2 = taskInfoSafely.baseActivity;
                            if (componentName2 == null || !set.contains(componentName2.getClassName())) {
                                activityMatches = false;
                            }
                        }
                    }
                    // With includeTopAndBase, matches is true if the base intent, the top activity
                    // or the base activity names a class in the set; otherwise it stays the base
                    // intent result.
                    matches = activityMatches;
                }
                if (matches) {
                    hashSet.add(new Pair(appTask, taskInfoSafely));
                }
            }
        }
        return hashSet;
    }

    /**
     * Returns recent tasks whose base component belongs to this app's package and whose class name
     * is in the set; an empty set if the query fails.
     */
    public static HashSet getRecentDocumentTasks(Context context, Set set) {
        HashSet hashSet = new HashSet();
        ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
        List list = null;
        try {
            // Looks at no more than 100 recent tasks, with no flags, so older tasks are not seen.
            list = activityManager.getRecentTasks(100, 0);
        } catch (Exception e) {
            Log.w("cr_DocumentUtilities", "", e);
        }
        if (list == null) {
            return hashSet;
        }
        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
            ActivityManager.RecentTaskInfo recentTaskInfo = (ActivityManager.RecentTaskInfo) it2.next();
            ComponentName component = recentTaskInfo.baseIntent.getComponent();
            // Keeps a task only when its base intent has an explicit component, the class is in
            // the set and the package is this app's own.
            if (!(component == null || !set.contains(component.getClassName()) || !component.getPackageName().equals(context.getPackageName()))) {
                hashSet.add(recentTaskInfo);
            }
        }
        return hashSet;
    }

    /**
     * Returns null, and logs, when the task can no longer be read, which callers must check for.
     */
    public static ActivityManager.RecentTaskInfo getTaskInfoSafely(ActivityManager.AppTask appTask) {
        try {
            return appTask.getTaskInfo();
        } catch (IllegalArgumentException e) {
            Log.e("cr_DocumentUtilities", "Failed to retrieve task info: ", e);
            return null;
        }
    }

    /**
     * Asks the platform to move the task to the given bounds, with the result going to the
     * receiver that holds promiseResult. Below SDK 37, or when the call throws, the promise is
     * returned without this method completing it.
     */
    public static PromiseResult moveTaskToBounds(ActivityManager.AppTask appTask, int i, Rect rect) {
        PromiseResult promiseResult = new PromiseResult();
        if (Build.VERSION.SDK_INT >= 37) {
            TaskLocationReceiver taskLocationReceiver = new TaskLocationReceiver();
            taskLocationReceiver.callback = promiseResult;
            try {
                appTask.moveTaskTo(new TaskLocation(i, rect), PostTask.f[7], taskLocationReceiver);
            } catch (Exception e) {
                Log.w("cr_DocumentUtilities", "", e);
            }
        }
        return promiseResult;
    }
}
