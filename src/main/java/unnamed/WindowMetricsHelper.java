/*
 * Reports window width, window height and status bar height for an activity. It uses the
 * WindowMetrics API when available and falls back to Display and resource lookups otherwise.
 * create fixes that choice once from the running SDK level, and every getter reads live values
 * from the activity on each call.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowInsets;

public final class WindowMetricsHelper {
    public final Activity activity;
    /**
     * Nonzero means values are read from getCurrentWindowMetrics; zero means the pre-R fallbacks
     * are used.
     */
    public final byte useWindowMetrics;

    public WindowMetricsHelper(Activity activity, byte useWindowMetrics) {
        this.useWindowMetrics = useWindowMetrics;
        this.activity = activity;
    }

    public static WindowMetricsHelper create(Activity activity) {
        // Android R (API 30) and above get 1, older releases get 0.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.R ? new WindowMetricsHelper(activity, (byte) 0) : new WindowMetricsHelper(activity, (byte) 1);
    }

    public final DisplayMetrics getDisplayMetrics() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Activity activity = this.activity;
        // In multi-window mode getMetrics gives the app's adjusted display size; otherwise
        // getRealMetrics gives the full display size, including system decorations.
        if (activity.isInMultiWindowMode()) {
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        } else {
            activity.getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        }
        return displayMetrics;
    }

    public final int getStatusBarHeight() {
        WindowInsets windowInsets;
        byte useWindowMetrics = this.useWindowMetrics;
        Activity activity = this.activity;
        if (useWindowMetrics != 0) {
            windowInsets = activity.getWindowManager().getCurrentWindowMetrics().getWindowInsets();
            return windowInsets.getInsets(WindowInsets.Type.statusBars()).top;
        }
        // Pre-R fallback looks up the platform dimen by name; an identifier of 0 means no such
        // resource exists, so 0 is returned.
        int identifier = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return identifier > 0 ? activity.getResources().getDimensionPixelSize(identifier) : 0;
    }

    public final int getWindowHeight() {
        // Width and height follow the same rule: the current window bounds on R and above,
        // otherwise the DisplayMetrics chosen by getDisplayMetrics.
        return this.useWindowMetrics != 0 ? this.activity.getWindowManager().getCurrentWindowMetrics().getBounds().height() : getDisplayMetrics().heightPixels;
    }

    public final int getWindowWidth() {
        return this.useWindowMetrics != 0 ? this.activity.getWindowManager().getCurrentWindowMetrics().getBounds().width() : getDisplayMetrics().widthPixels;
    }
}
