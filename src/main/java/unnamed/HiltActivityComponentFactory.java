package unnamed;

import android.app.Activity;

/** Builds an activity's dependency component, which holds the activity. */
public abstract class HiltActivityComponentFactory {
    public static ActivityComponent createActivityComponent(Activity activity) {
        return new ActivityComponent(activity);
    }
}
