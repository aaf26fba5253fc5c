/*
 * When content changes after a pull-to-reload, marks the target as a polite accessibility live
 * region, sets its description from a string resource and logs a user-action event.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

public final class PullReloadAccessibilityHelper implements ChangeListener2 {
    public ScrollInterceptLayout target;
    public Activity activity;

    @Override
    public final void onContentChanged() {
        // Making it a live region before setting the description lets accessibility services
        // announce the change.
        this.target.setAccessibilityLiveRegion(View.ACCESSIBILITY_LIVE_REGION_POLITE);
        Resources resources = this.activity.getResources();
        int stringId = 2132017802;
        CharSequence msg = resources.getString(stringId);
        this.target.setContentDescription(msg);
        EventLogger.logEvent("MobilePullGestureReloadNTP");
    }
}
