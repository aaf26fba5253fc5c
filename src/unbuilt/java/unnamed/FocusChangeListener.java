/*
 * On a window focus change, stores the new value on the tracker synchronously, then posts to
 * PostTask with traits 3 a non-delayed FocusUpdateTask that wraps a WebContentsViewUpdateTask,
 * both holding the same tracker.
 */
package unnamed;

import org.chromium.base.task.PostTask;

public final class FocusChangeListener implements WindowFocusObserver {
    public LifecycleDispatcher contextHelper;
    public SettingsHolder2 tracker;
    public TabObservationHandle bridge;

    @Override // unnamed.WindowFocusObserver
    public final void onWindowFocusChanged(boolean hasFocus) {
        SettingsHolder2 settingsHolder2 = this.tracker;
        settingsHolder2.windowFocused = hasFocus;
        WebContentsViewUpdateTask webContentsViewUpdateTask = new WebContentsViewUpdateTask((byte) 0);
        webContentsViewUpdateTask.contentHolder = settingsHolder2;
        FocusUpdateTask focusUpdateTask = new FocusUpdateTask((byte) 0);
        focusUpdateTask.tracker = settingsHolder2;
        focusUpdateTask.delayed = false;
        focusUpdateTask.updateTask = webContentsViewUpdateTask;
        PostTask.c(3, focusUpdateTask);
    }
}
