package unnamed;

import android.app.Activity;

/** A listener that is told about an action for an {@link Activity}. */
public interface ActivityActionListener {
    /**
     * Called when an action happens.
     * @param activity The current {@link Activity}.
     * @param type The type of action that happened.
     */
    void onActivityAction(Activity activity, int type);
}
