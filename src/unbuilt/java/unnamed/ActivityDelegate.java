/*
 * ApiClientBase bound to an Activity that adds no behaviour of its own, passing every constructor
 * argument straight to the superclass.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public final class ActivityDelegate extends ApiClientBase {
    /**
     * One fo0 instance, created at class load and shared by all callers.
     */
    public static final fo0 DEFAULT_CONFIG = new fo0();

    public ActivityDelegate(
            Context context,
            Activity activity,
            NamedPair pair,
            ActivityComponents components,
            MainLooperScheduler scheduler) {
        super(context, activity, pair, components, scheduler);
    }
}
