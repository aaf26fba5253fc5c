/*
 * Function with two behaviors chosen by variant: a nonzero variant passes a Tab to activity.g3,
 * and zero builds a TabModelSupplier from a Profile. activity must be set before apply runs.
 */
package unnamed;

import android.content.ComponentName;

import java.util.function.Function;

import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tab.Tab;

public final class TabActivityMapper implements Function {
    public final byte variant;
    public ChromeTabbedActivity activity;

    public TabActivityMapper(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object apply(Object arg) {
        ChromeTabbedActivity activity = this.activity;
        if (this.variant != 0) {
            // The argument is cast to match the variant, so a wrong type throws
            // ClassCastException.
            return activity.g3((Tab)arg);
        }
        Profile profile = (Profile)arg;
        ProfileParams params = new ProfileParams((byte) 0);
        params.profile = profile;
        ComponentName componentName = activity.getComponentName();
        // Builds the supplier from the profile wrapped in ProfileParams, plus the activity, its
        // component name and activity.x1.
        return new TabModelSupplier(params, activity, componentName, null, activity.x1);
    }
}
