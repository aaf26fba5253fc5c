/*
 * Callbacks for a customization bottom sheet. The sheet content's interactive flag is turned off
 * on a layout change and back on when an animation ends. A layout change also detaches the item
 * adapter. If the sheet is shown, it commits the theme, records a metric, stores the apply time
 * and notifies the defaults holder. Otherwise it calls ThemeMetrics.showPending when the pending
 * action is 1.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import org.chromium.base.ApplicationStatus;
import org.chromium.chrome.browser.preferences.ChromeSharedPreferences;

public final class NtpThemeApplier implements AnimationCallbacks {
    public Context context;
    public ActorTaskManager tab;
    public NtpCustomizationBottomSheet state;

    @Override
    public final void onAnimationEnd() {
        this.state.sheetContent.interactive.set(true);
    }

    @Override
    public final void onLayoutChanged(int i) {
        Context context = this.context;
        ThemeStore themeStore = Preferences.themeStore;
        NtpCustomizationBottomSheet ntpCustomizationBottomSheet = this.state;
        ntpCustomizationBottomSheet.sheetContent.interactive.set(false);
        ntpCustomizationBottomSheet.bottomSheetController.detach(ntpCustomizationBottomSheet.itemAdapter);
        if (ntpCustomizationBottomSheet.isSheetShown) {
            themeStore.commitTheme(ntpCustomizationBottomSheet.context);
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                // Only an Activity context gets this metric; other contexts skip it, but the theme
                // is still committed and timestamped.
                ThemeMetrics.record(2, ApplicationStatus.c(activity));
            }
            long currentTimeMillis = System.currentTimeMillis();
            // Stores wall-clock milliseconds from System.currentTimeMillis under a fixed
            // preference key.
            ChromeSharedPreferences.getInstance().m(currentTimeMillis, "Chrome.NtpCustomization.LastApplyThemeTimestampMs");
            DefaultsHolder4.defaults.notifyThemeApplied();
            // Returning here means the pending-action check below runs only when the sheet is not
            // shown.
            return;
        }
        ActorTaskManager taskManager = this.tab;
        if (ThemeMetrics.pendingAction == 1) {
            ThemeMetrics.showPending(context, taskManager);
        }
    }
}
