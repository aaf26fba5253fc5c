/*
 * Static helper that creates an input controller for an activity through the shared
 * InputControllerProvider.
 */
package unnamed;

import android.app.Activity;

public interface CompatHelperProvider {
    InputControllerProvider helper = InputControllerProvider.INSTANCE;

    static void getOrCreate(Activity activity) {
        // getClass only forces a null check on the shared instance before the static call.
        helper.getClass();
        InputControllerProvider.createInputController(activity);
    }
}
