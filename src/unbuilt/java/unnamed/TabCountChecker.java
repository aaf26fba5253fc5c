/*
 * hasTwoTabs counts the activity's app tasks and is true only when there are exactly two.
 */
package unnamed;

import android.app.Activity;

public final class TabCountChecker {
    public Activity activity;
    public ListenerList tabModel;

    public final boolean hasTwoTabs() {
        return ResourceDrawables.getAppTasks(this.activity).size() == 2;
    }
}
