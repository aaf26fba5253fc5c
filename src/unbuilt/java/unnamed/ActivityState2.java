/*
 * Plain mutable record that pairs an Activity with its window state and a showing flag.
 */
package unnamed;

import android.app.Activity;

public final class ActivityState2 {
    public Activity activity;
    public BaseIntentHolder windowState;
    public boolean isShowing;
}
