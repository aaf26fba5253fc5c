/*
 * Applies system bar appearance, behavior and visibility. Whenever the window field is non-null,
 * the appearance and behavior methods use View system UI flags on the window's decor view;
 * otherwise they use the decor view's WindowInsetsController. Behavior values 0, 1 and 2 map to no
 * immersive flag, IMMERSIVE and IMMERSIVE_STICKY. The chosen behavior is stored as a decor view
 * tag so a() can read it back. Show and hide send the IME bit to the keyboard controller and the
 * other types to the insets controller.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

/**
 * Controls the system bars through a {@link WindowInsetsController}, falling back to system UI
 * visibility flags on the decor view when a window is present.
 */
public class LegacyWindowInsetsController extends SystemBarAppearance {

    public final WindowInsetsController insetsController;
    public final SoftKeyboardController insetsHelper;
    public final Window window;

    public LegacyWindowInsetsController(Window window, SoftKeyboardController insetsHelper) {
        insetsController = window.getDecorView().getWindowInsetsController();
        this.insetsHelper = insetsHelper;
        this.window = window;
    }

    @Override
    public int a() {
        // With a window, this returns the behavior that e() stored as a tag, or 1 if none was
        // stored. Without a window it asks the controller.
        if (window != null) {
            Object insetsBehavior =
                    window.getDecorView().getTag(R.id.view_system_bars_behavior_tag_key);
            return insetsBehavior != null
                    ? (Integer) insetsBehavior
                    : 1;
        } else {
            return insetsController.getSystemBarsBehavior();
        }
    }

    @Override
    public void c(boolean isLight) {
        // Sets or clears only the light navigation bar flag, leaving the other visibility bits as
        // they were.
        if (window != null) {
            if (isLight) {
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(
                        decorView.getSystemUiVisibility()
                                | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            } else {
                clearSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            }
        } else {
            if (isLight) {
                // Passing the same bit as the value and the mask changes only that appearance bit.
                insetsController.setSystemBarsAppearance(
                        WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                        WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
            } else {
                SystemBarsHelper.clearAppearance(
                        insetsController,
                        WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
            }
        }
    }

    @Override
    public void d(boolean isLight) {
        // Same as c(), but for the light status bar flag or appearance.
        if (window != null) {
            if (isLight) {
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(
                        decorView.getSystemUiVisibility()
                                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                clearSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        } else {
            if (isLight) {
                insetsController.setSystemBarsAppearance(
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
            } else {
                SystemBarsHelper.clearAppearance(
                        insetsController,
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
            }
        }
    }

    @Override
    public void e(int behavior) {
        if (window != null) {
            window.getDecorView().setTag(R.id.view_system_bars_behavior_tag_key, behavior);
            if (behavior == 0) {
                clearSystemUiFlags(
                        View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            } else if (behavior == 1) {
                clearSystemUiFlags(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(
                        decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_IMMERSIVE);
            } else if (behavior == 2) {
                clearSystemUiFlags(View.SYSTEM_UI_FLAG_IMMERSIVE);
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(
                        decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }
        } else {
            insetsController.setSystemBarsBehavior(behavior);
        }
    }

    @Override
    public final void f(int types) {
        // The IME type (8) goes through the keyboard controller as well.
        if ((types & 8) != 0) {
            insetsHelper.impl.show();
        }
        // The IME bit is masked out before calling the controller. For example, types 9 shows the
        // keyboard and passes 1 to the controller.
        insetsController.show(types & ~8);
    }

    @Override
    public final void b(int types) {
        if ((types & 8) != 0) {
            insetsHelper.impl.hide();
        }
        // Mirrors f(): the IME bit goes to the keyboard controller and the remaining types are
        // hidden through the insets controller.
        insetsController.hide(types & ~8);
    }

    /**
     * Clears only the given bits and keeps the rest. It needs a non-null window.
     */
    public final void clearSystemUiFlags(int flag) {
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~flag);
    }
}
