/*
 * Passes a context, activity, tab delegate, component set and main-looper scheduler unchanged to
 * the ApiClientBase constructor and adds no behavior of its own.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public final class ActivityBoundPane extends ApiClientBase {
    public ActivityBoundPane(Context context, Activity activity, NullTabDelegate nullTabDelegate,
                      ActivityComponents activityComponents, MainLooperScheduler mainLooperScheduler) {
        super(context, activity, nullTabDelegate, activityComponents, mainLooperScheduler);
    }
}
