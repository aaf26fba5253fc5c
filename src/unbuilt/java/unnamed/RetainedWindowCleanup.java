/*
 * Runnable that removes its window id from the restorer's retainedWindowIds and then records true
 * to the StartupRestorationWindowRetained boolean histogram.
 */
package unnamed;

public final class RetainedWindowCleanup implements Runnable {
    public StartupWindowRestorer restorer;
    public int windowId;

    @Override
    public final void run() {
        StartupWindowRestorer initializer = this.restorer;
        int windowId = this.windowId;
        // The id is boxed so the call removes that value rather than treating it as an index.
        initializer.retainedWindowIds.remove(Integer.valueOf(windowId));
        HistogramRecorder.recordBoolean("Android.MultiWindow.StartupRestorationWindowRetained", true);
    }
}
