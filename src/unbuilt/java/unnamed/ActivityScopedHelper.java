/*
 * Passes the activity and model controller unchanged to ActivityHelperBase.
 */
package unnamed;

import android.app.Activity;

public final class ActivityScopedHelper extends ActivityHelperBase {
    public ActivityScopedHelper(Activity activity, ModelController modelController) {
        super(activity, modelController);
    }
}
