/*
 * Brings the activity that hosts a tab to the foreground, trying three ways in turn and stopping
 * at the first one that applies.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import org.chromium.chrome.browser.tab.Tab;

public abstract class TabActivityUtils2 {
    public static void bringTabActivityToFront(Context context, Tab tab) {
        Activity activity = (Activity) tab.e0().t().get();
        // A tab with no live activity is left alone.
        if (activity == null) {
            return;
        }

        SharedCacheHolder instance = SharedCacheHolder.getInstance();
        int instanceId = instance.getInstanceId(activity);
        int taskId = activity.getTaskId();
        ActivityManager.AppTask findAppTaskById = DocumentTaskUtils.findAppTaskById(activity, taskId);

        boolean handled;
        // When the activity's instance id is not -1 and matches the value computed for this tab,
        // nothing more is done.
        if (instanceId != -1 && ActivityValidator.matches(instanceId, ActivityLauncher.valueForTab(tab.getId(), 0))) {
            handled = true;
        } else {
            handled = false;
        }

        if (!handled && findAppTaskById != null) {
            // Otherwise the task is relaunched with an intent for the activity's own class. Any
            // exception falls through to moving the task to the front instead.
            try {
                findAppTaskById.startActivity(context, new Intent(activity, activity.getClass()), null);
                handled = true;
            } catch (Exception unused) {
            }
        }

        if (!handled) {
            ResourceDrawables.bringTaskToFront(activity, taskId);
        }
    }
}
