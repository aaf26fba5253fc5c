/*
 * Receives a color and, on screens that are not large, blends it with a themed surface color. The
 * blended color is applied to the first-run activity's status bar.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.firstrun.FirstRunActivity;

public final class FirstRunStatusBarCallback implements Callback {
    public FirstRunActivity activity;

    @Override
    public final void onResult(Object parentColorObj) {
        AsyncInitActivity activity = this.activity;
        int appBackgroundColor = (Integer) parentColorObj;
        boolean isLargeTablet = FirstRunActivity.K1;
        if (!CardFrameLayout.isLargeScreen(activity)) {
            int startSurfaceBackgroundColor = ColorUtils3.getColorFromValue(activity, ThemeUtils.requireThemeValue(2131034614, activity, "SemanticColorUtils"));
            TabProvider tabModelSelector = activity.tabProvider;
            // Blends with a fixed 1.0 factor. The current tab is passed only when the activity has
            // a tab provider, otherwise null.
            int finalScrimColor = ColorUtils4.blendOverlay(startSurfaceBackgroundColor, appBackgroundColor, 1.0f);
            StatusBarColorController.applyStatusBarColor(
                    tabModelSelector != null ? tabModelSelector.currentTab : null, activity, finalScrimColor);
        }
    }
}
