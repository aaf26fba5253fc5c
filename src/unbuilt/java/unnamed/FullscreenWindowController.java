/*
 * Applies and clears fullscreen by driving the window's system bars through a SystemBarsController
 * built from the activity window. enterFullscreen and updateFullscreen read the U and V option
 * flags, set bar behavior 2, apply the view flags and then hide or show bar types 1 and 2;
 * restoreSystemUi sets behavior 1 and shows mask 519. As the insets listener of the current
 * content view, it sends handler message 1 after 200 ms whenever insets arrive while options are
 * active and fullscreen is requested.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import org.chromium.chrome.browser.fullscreen.FullscreenOptions;

public final class FullscreenWindowController extends FullscreenProvider implements View.OnApplyWindowInsetsListener {
    public FullscreenWindowController(Activity activity, CardObserver cardObserver, TabCountChecker tabCountChecker) {
        super(activity, cardObserver, tabCountChecker);
    }

    /**
     * A new controller is created on each call, so nothing is cached between calls.
     */
    public final SystemBarsController getWindowController() {
        Window window = this.activity.getWindow();
        View decorView = window.getDecorView();
        return new SystemBarsController(window, decorView);
    }

    @Override
    public final void enterFullscreen(View view, FullscreenOptions options) {
        // A null options object makes both flags false, which takes the branch that hides mask
        // 519.
        boolean showNavigation = options != null && options.U;
        boolean showStatus = options != null && options.V;
        SystemBarsController controller = this.getWindowController();
        // Behavior 2 is set here and in updateFullscreen; restoreSystemUi sets 1.
        controller.setSystemBarsBehavior(2);
        this.applyFullscreenFlags(view);
        // Each of types 1 and 2 is hidden or explicitly shown as requested.
        if (!showStatus && !showNavigation) {
            // Neither flag set: mask 519 is hidden in one call rather than types 1 and 2
            // separately.
            controller.hide(519);
        } else if (!showNavigation) {
            controller.hide(2);
            controller.show(1);
        } else if (!showStatus) {
            controller.hide(1);
            controller.show(2);
        } else {
            controller.show(1);
            controller.show(2);
        }
    }

    @Override
    public final void exitFullscreen(View view) {
        // Only bar type 2 is touched; behavior and view flags stay as they were.
        this.getWindowController().hide(2);
    }

    @Override
    public final void updateFullscreen(View view, FullscreenOptions options) {
        // Unlike enterFullscreen, no bar is explicitly shown, so a bar hidden earlier stays hidden
        // even if its flag is now true.
        boolean showNavigation = options != null && options.U;
        boolean showStatus = options != null && options.V;
        SystemBarsController controller = this.getWindowController();
        controller.setSystemBarsBehavior(2);
        this.applyFullscreenFlags(view);
        if (!showStatus && !showNavigation) {
            controller.hide(519);
        } else if (!showNavigation) {
            controller.hide(2);
        } else if (!showStatus) {
            controller.hide(1);
        }
    }

    @Override
    public final boolean isFullscreenActive(View view) {
        return this.isFullscreenApplied(view);
    }

    @Override
    public final boolean isNavigationBarHidden(View view) {
        // With no root insets, as for a view not attached to a window, the bar is reported as not
        // hidden.
        WindowInsets rootWindowInsets = view.getRootWindowInsets();
        WindowInsetsCompat2 insets = rootWindowInsets == null ? null : WindowInsetsCompat2.from(view, rootWindowInsets);
        return insets != null && !insets.impl.isVisible(2);
    }

    @Override
    public final boolean isStatusBarHidden(View view) {
        WindowInsets rootWindowInsets = view.getRootWindowInsets();
        WindowInsetsCompat2 insets = rootWindowInsets == null ? null : WindowInsetsCompat2.from(view, rootWindowInsets);
        return insets != null && !insets.impl.isVisible(1);
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        // Every insets change while fullscreen is requested schedules message 1 again after a 200
        // ms delay.
        if (this.activeOptions != null && this.isFullscreenRequested()) {
            this.handler.sendEmptyMessageDelayed(1, 200L);
        }
        return windowInsets;
    }

    @Override
    public final void setContentView(ContainerLayoutParams viewGroup) {
        View viewGroup2 = this.contentView;
        // Passing the same view returns early, so its listener is not cleared and set again.
        if (viewGroup == viewGroup2) {
            return;
        }
        if (viewGroup2 != null) {
            // The previous view's listener is cleared so that only the current content view
            // reports insets here.
            viewGroup2.setOnApplyWindowInsetsListener(null);
        }
        this.contentView = viewGroup;
        if (viewGroup != null) {
            viewGroup.setOnApplyWindowInsetsListener(this);
        }
    }

    @Override
    public final void restoreSystemUi(View view) {
        SystemBarsController controller = this.getWindowController();
        // Behavior 1 is set and every bar in mask 519 shown before restoreFlags runs on the view.
        controller.setSystemBarsBehavior(1);
        controller.show(519);
        this.restoreFlags(view);
    }
}
