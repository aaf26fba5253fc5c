/*
 * Moves an activity in or out of fullscreen system UI. applySystemUiVisibility hides or shows the
 * system bars according to fullscreenEnabled and stickyImmersive, using visibility flags on API 30
 * and an insets controller otherwise. Resume and focus callbacks schedule the update runnable on
 * the handler. holdTokens acquires or releases tokens from the controls lock and the optional
 * system bars controller. onDestroy cancels pending work, releases tokens and unregisters the
 * cutout supplier.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public final class SystemUiController implements WindowFocusObserver, PopupLifecycleListener, Destroyable2 {
    public Activity activity;
    public CutoutModeSupplier cutoutModeSupplier;
    public Handler handler;
    public Runnable updateRunnable;
    public ControlsLock controlsLock;
    public SystemBarsController systemBarsController;
    public boolean fullscreenEnabled;
    public boolean stickyImmersive;
    /**
     * holdTokens treats -1 as no system bars token held.
     */
    public int systemBarsToken;

    /**
     * Pausing leaves pending updates and held tokens in place.
     */
    @Override
    public final void onPause() {}

    /**
     * Does nothing while fullscreen is off. Removing pending callbacks first coalesces calls, so
     * only the latest delay counts: two calls 100 ms apart with delay 300 run once, 300 ms after
     * the second.
     */
    public final void scheduleUpdate(int delayMs) {
        Runnable runnable = updateRunnable;
        Handler handler = this.handler;
        if (fullscreenEnabled) {
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, delayMs);
        }
    }

    public final void setDisplayCutoutMode(int layoutInDisplayCutoutMode) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Attributes are written back only when the mode changes, but the supplier is told the
        // mode every time.
        if (attributes.layoutInDisplayCutoutMode != layoutInDisplayCutoutMode) {
            attributes.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode;
            window.setAttributes(attributes);
        }
        cutoutModeSupplier.set(layoutInDisplayCutoutMode);
    }

    // Acquires the tokens when hold is true and releases them otherwise.
    public final void holdTokens(boolean hold) {
        SystemBarsController barsController = systemBarsController;
        ControlsLock lock = controlsLock;
        if (hold) {
            // The -1 checks make acquiring idempotent: a second hold call keeps the existing
            // tokens instead of taking new ones.
            if (lock.token == -1) {
                lock.token = lock.controller.tokenHolder.acquireToken();
            }
            // The system bars controller is optional; without it, only the lock token is handled.
            if (barsController != null && this.systemBarsToken == -1) {
                this.systemBarsToken = barsController.tokenHolder.acquireToken();
            }
        } else {
            int token = lock.token;
            if (token != -1) {
                lock.controller.tokenHolder.releaseToken(token);
                // Resetting to -1 after release makes a repeated release a no-op and lets the next
                // hold acquire a fresh token.
                lock.token = -1;
            }
            if (barsController != null) {
                int systemBarsToken = this.systemBarsToken;
                if (systemBarsToken != -1) {
                    barsController.tokenHolder.releaseToken(systemBarsToken);
                    this.systemBarsToken = -1;
                }
            }
        }
    }

    public final void applySystemUiVisibility() {
        int sdkInt = Build.VERSION.SDK_INT;
        Activity activity = this.activity;
        if (sdkInt == 30) {
            // API 30 goes through the deprecated system UI visibility flags
            View decorView = activity.getWindow().getDecorView();
            int systemUiVisibility = decorView.getSystemUiVisibility();
            int flags;
            if (stickyImmersive) {
                // Sticky mode uses a different flag set; the chosen set is OR-ed in to enter
                // fullscreen and masked out to leave it.
                flags = 5895;
            } else {
                flags = 3847;
            }
            int newVisibility;
            if (fullscreenEnabled) {
                newVisibility = flags | systemUiVisibility;
            } else {
                newVisibility = systemUiVisibility & ~flags;
            }
            // The decor view is only touched when the computed visibility differs from the current
            // one.
            if (systemUiVisibility != newVisibility) {
                decorView.setSystemUiVisibility(newVisibility);
            }
        } else {
            Window window = activity.getWindow();
            View decorView = window.getDecorView();
            KeyboardController keyboardController = new KeyboardController();
            int sdk = Build.VERSION.SDK_INT;
            // API 30 itself is handled above, so this branch covers API 31 and later, and the
            // legacy keyboard controller covers API 29 and below.
            if (sdk >= 30) {
                KeyboardControllerApi30 keyboardImpl = new KeyboardControllerApi30(decorView);
                keyboardImpl.view = decorView;
                keyboardController.impl = keyboardImpl;
            } else {
                keyboardController.impl = new KeyboardControllerLegacy(decorView);
            }
            InsetsControllerImpl insetsController;
            // The insets implementation is chosen by API level: one for 35 and up, one for 31 to
            // 34, and a legacy one below 30.
            if (sdk >= 35) {
                insetsController = new InsetsControllerApi35(window, keyboardController);
            } else if (sdk >= 30) {
                insetsController = new InsetsControllerApi30(window, keyboardController);
            } else {
                InsetsControllerLegacy legacyController = new InsetsControllerLegacy();
                insetsController = legacyController;
                legacyController.window = window;
                legacyController.keyboardController = keyboardController;
            }
            if (stickyImmersive) {
                insetsController.setSystemBarsBehavior(2);
            } else {
                insetsController.setSystemBarsBehavior(1);
            }
            if (fullscreenEnabled) {
                // The same type mask is hidden in fullscreen and shown otherwise.
                insetsController.hide(519);
            } else {
                insetsController.show(519);
            }
        }
    }

    @Override
    public final void onResume() {
        if (fullscreenEnabled) {
            // Resuming in fullscreen reschedules the update runnable with no delay.
            scheduleUpdate(0);
        }
    }

    @Override
    public final void onDestroy() {
        // Cancelling first keeps a queued update from running after teardown.
        handler.removeCallbacks(updateRunnable);
        // Releases whatever tokens are still held.
        holdTokens(false);
        CutoutModeSupplier supplier = cutoutModeSupplier;
        SupplierRegistry.INSTANCE.unregister(supplier);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus && fullscreenEnabled) {
            // Regaining focus waits 300 ms before rerunning the update; losing focus does nothing.
            scheduleUpdate(300);
        }
    }
}
