/*
 * Static wrapper setting whether ActivityOptions lets outside touches pass through.
 */
package unnamed;

import android.app.ActivityOptions;

public abstract class ActivityOptionsHelper {

    public static void setPassThroughTouch(ActivityOptions options, boolean allow) {
        options.setAllowPassThroughOnTouchOutside(allow);
    }
}
