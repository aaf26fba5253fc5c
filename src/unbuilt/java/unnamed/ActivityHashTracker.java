/*
 * Opens each activity once, recording activity hash codes in a set that all instances share.
 */
package unnamed;

import android.app.Activity;

import java.util.HashSet;

public final class ActivityHashTracker implements ActivityActionListener {
    public ActivityOpener opener;
    public static final HashSet activityHashes = new HashSet<>();

    @Override
    public final void onActivityAction(Activity activity, int action) {
        HashSet set = ActivityHashTracker.activityHashes;

        // Actions 1 and 3 open only an activity whose hash is not yet in the set. Action 6 removes
        // it, so a later 1 or 3 opens it again. Any other action does nothing.
        if (action == 1 || action == 3) {
            Integer code = activity.hashCode();
            if (!set.contains(code)) {
                set.add(code);
                opener.open(activity);
            }
        } else if (action == 6) {
            set.remove(activity.hashCode());
        }
    }
}
