/*
 * Lifecycle observer that, on resume, looks up the active window for its browser task and asks the
 * task's windowing controller to update with that window's activity and display info. Below
 * Android R the update is skipped and the controller is only dereferenced. All other callbacks do
 * nothing.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;

public final class AccountSignInObserver implements LifecycleObserver {
    public AndroidBrowserTask sessionHolder;

    @Override
    public void onEvent(InsetsAnimation insetsAnimation, InsetsAnimationBounds insetsAnimationBounds) {
    }

    @Override
    public void onDetach(InsetsAnimation animation) {
    }

    @Override
    public void onResume(InsetsAnimation insetsAnimation) {
        AndroidBrowserTask androidBrowserTask = sessionHolder;
        // When no active window is found for the task, the resume callback does nothing.
        ActiveWindow fullscreenManager = ActiveWindow.from(androidBrowserTask);
        if (fullscreenManager != null) {
            WindowController windowingController = androidBrowserTask.windowingController;
            Activity activity = fullscreenManager.activity;
            DisplayInfo displayInfo = fullscreenManager.host.displayInfo;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                // Only dereferences the controller, so a null controller still throws on these
                // older releases.
                windowingController.getClass();
            } else {
                windowingController.update(activity, displayInfo, false);
            }
        }
    }

    @Override
    public void onFinish(WindowInsetsCompat2 windowInsetsCompat2) {
    }
}
