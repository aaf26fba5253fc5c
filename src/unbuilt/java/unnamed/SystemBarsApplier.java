/*
 * When computed, gives the window's status and navigation bars one color and sets their item
 * appearance through the controller's SystemBarAppearance, then returns UnitValue.INSTANCE. The
 * window, color and appearance fields must be set before compute is called.
 */
package unnamed;

import android.os.Build;
import android.view.Window;

/** Applies a color and an item appearance to the system bars of a window. */
public final class SystemBarsApplier implements Supplier2 {
    public Window window;
    public int barColor;
    public boolean lightStatusBar;
    public boolean lightNavigationBar;
    public SystemBarsController appearance;

    @Override
    public final Object compute() {
        Window window = this.window;
        int color = barColor;
        SystemBarsController appearance = this.appearance;
        boolean isStatusBarItemsDark = lightStatusBar;
        boolean isNavBarItemsDark = lightNavigationBar;
        window.setStatusBarColor(color);
        window.setNavigationBarColor(color);
        SystemBarAppearance controller = appearance.controller;
        controller.setStatusBarAppearance(isStatusBarItemsDark);
        controller.setNavigationBarAppearance(isNavBarItemsDark);
        // Status bar contrast enforcement is switched off only below the VANILLA_ICE_CREAM API
        // level; at that level and above the call is skipped.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            window.setStatusBarContrastEnforced(false);
        }
        // Navigation bar contrast enforcement is turned on at every API level, and the divider
        // takes the bars' color.
        window.setNavigationBarContrastEnforced(true);
        window.setNavigationBarDividerColor(color);
        return UnitValue.INSTANCE;
    }
}
