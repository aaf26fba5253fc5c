/*
 * Captures the activity's root view as a bitmap, hands it to the screenshot task and fires the
 * task's pending callback.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;

import org.chromium.chrome.browser.feedback.ScreenshotTask;

public final class ScreenshotCaptureRunnable implements Runnable {
    public ScreenshotTask screenshotTask;
    public Activity activity;

    @Override
    public final void run() {
        ScreenshotTask screenshotTask = this.screenshotTask;
        Bitmap bitmap = ViewCapture.captureBitmap(this.activity.getWindow().getDecorView().getRootView(), 600);
        screenshotTask.b = true;
        screenshotTask.c = bitmap;
        // The callback is run and then cleared, so a later run of this runnable will not call it
        // again.
        Runnable callback = screenshotTask.d;
        if (callback != null) {
            callback.run();
        }
        screenshotTask.d = null;
    }
}
