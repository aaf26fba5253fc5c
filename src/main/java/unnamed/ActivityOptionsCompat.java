/*
 * Turns off identity sharing on the given ActivityOptions, changing the passed instance in place.
 */
package unnamed;

import android.app.ActivityOptions;

public abstract class ActivityOptionsCompat {
    public static void disableShareIdentity(ActivityOptions activityOptions) {
        activityOptions.setShareIdentityEnabled(false);
    }
}
