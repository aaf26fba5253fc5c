/*
 * Wraps an Activity in a new ActivityHelper at construction and declines every action by default.
 */
package unnamed;

import android.app.Activity;

public class ActivityDelegate2 {
    public final ActivityHelper delegate;

    public ActivityDelegate2(Activity activity) {
        this.delegate = new ActivityHelper(activity);
    }

    /**
     * Returns false for any action string, including null. Subclasses can override this, since
     * neither the class nor the method is final.
     */
    public boolean handleAction(String action) {
        return false;
    }
}
