/*
 * Base for activity window helpers. create picks LegacyWindowHelper below Android 11 (API 30) and
 * ModernWindowHelper from API 30 on. Subclasses supply applyLayout, and finish runs the action
 * given at construction. The shared getters read sizes and insets from the activity's current
 * window metrics, its resources and WindowInsetUtils.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.WindowInsets;

import org.chromium.base.Callback;

public abstract class WindowHelper {
    public final Activity activity;
    public final Runnable finishAction;

    public WindowHelper(Activity activity, Runnable runnable) {
        this.activity = activity;
        this.finishAction = runnable;
    }

    public static WindowHelper create(Activity activity, Runnable runnable) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return new LegacyWindowHelper(activity, runnable);
        }
        return new ModernWindowHelper(activity, runnable);
    }

    public abstract boolean applyLayout(Callback callback);

    public void finish() {
        this.finishAction.run();
    }

    public int getNavigationBarBottomInset() {
        // getCurrentWindowMetrics is an API 30 call. The navigation bar values returned here and
        // below are the bottom or left inset of the navigationBars type.
        WindowInsets windowInsets = this.activity.getWindowManager().getCurrentWindowMetrics().getWindowInsets();
        return windowInsets.getInsets(WindowInsets.Type.navigationBars()).bottom;
    }

    public int getNavigationBarLeftInset() {
        WindowInsets windowInsets = this.activity.getWindowManager().getCurrentWindowMetrics().getWindowInsets();
        return windowInsets.getInsets(WindowInsets.Type.navigationBars()).left;
    }

    public int getSafeInsetTop() {
        return WindowInsetUtils.safeInsetTop(this.activity);
    }

    public int getStatusBarHeight() {
        Context context = this.activity;
        // The framework's status_bar_height dimen is looked up by name. getIdentifier gives 0 when
        // it is absent, and then 0 is returned.
        int identifier = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (identifier > 0) {
            return context.getResources().getDimensionPixelSize(identifier);
        }
        return 0;
    }

    public int getUsableWidthDp() {
        Activity activity = this.activity;
        // Pixels are divided by display density and truncated: 1080 px at density 2.625 gives
        // 411.43, returned as 411.
        return (int) (((float) WindowInsetUtils.usableWidthPx(activity)) / activity.getResources().getDisplayMetrics().density);
    }

    public int getWindowHeight() {
        return this.activity.getWindowManager().getCurrentWindowMetrics().getBounds().height();
    }

    public int getWindowWidth() {
        return this.activity.getWindowManager().getCurrentWindowMetrics().getBounds().width();
    }
}
