/*
 * Sets the task's field b to true, clears c, then runs d if present and clears it afterwards.
 */
package unnamed;

import org.chromium.chrome.browser.feedback.ScreenshotTask;

public final class ScreenshotCleanupRunnable implements Runnable {
    public ScreenshotTask task;

    @Override
    public final void run() {
        ScreenshotTask screenshotTask = this.task;
        screenshotTask.b = true;
        screenshotTask.c = null;
        if (screenshotTask.d != null) {
            screenshotTask.d.run();
        }
        screenshotTask.d = null;
    }
}
