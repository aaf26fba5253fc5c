package unnamed;

import J.N;

import org.chromium.chrome.browser.ui.browser_window.AndroidBrowserWindow;
import org.solvitra.JniUniquePtr;

/** Notifies listeners of browser window events. */
public final class WindowObserverHub {
    public final ListenerList listeners = new ListenerList();

    /** The window that is currently active, or null if no window is active. */
    public AndroidBrowserWindow activeWindow;

    /**
     * Notifies listeners that a window has been added.
     * @param window The {@link AndroidBrowserWindow} that was added.
     */
    public final void notifyWindowAdded(AndroidBrowserWindow window) {
        // Sent to every listener whether or not the window is active.
        long nativePointer = window.a();
        BrowserWindowEvent ev = new BrowserWindowEvent(nativePointer, window.b, window.e);
        ListenerIterator iterator = new ListenerIterator(this.listeners);
        while (iterator.hasNext()) {
            ((BrowserWindowListener) iterator.next()).onWindowAdded(ev);
        }
    }

    /**
     * Sets the current active window to the provided {@code activeWindow} to notify listeners that
     * there has been a change in activation state.
     *
     * @param activeWindow The {@link AndroidBrowserWindow} that is now active, or null if no window
     *     is active.
     */
    public final void setActiveWindow(AndroidBrowserWindow activeWindow) {
        AndroidBrowserWindow previousWindow = this.activeWindow;
        // Covers null to null as well, so repeated calls fire nothing.
        if (previousWindow == activeWindow) return;

        // Windows without a native pointer get no event, but activeWindow still changes.
        if (previousWindow != null) {
            JniUniquePtr nativePtr = previousWindow.f;
            if (nativePtr != null) {
                BrowserWindowEvent ev =
                        new BrowserWindowEvent(
                                nativePtr == null ? 0L : N.JJ(6, JniPointers.getPointer(nativePtr)),
                                previousWindow.b,
                                previousWindow.e);
                ListenerIterator iterator = new ListenerIterator(listeners);
                while (iterator.hasNext()) {
                    ((BrowserWindowListener) iterator.next()).onDeactivated(ev);
                }
            }
        }

        // Assigned between the two passes, so onDeactivated listeners still see the old window and
        // onActivated listeners see the new one.
        this.activeWindow = activeWindow;

        if (activeWindow != null) {
            JniUniquePtr nativePtr = activeWindow.f;
            if (nativePtr != null) {
                BrowserWindowEvent ev =
                        new BrowserWindowEvent(
                                nativePtr != null ? N.JJ(6, JniPointers.getPointer(nativePtr)) : 0L,
                                activeWindow.b,
                                activeWindow.e);
                ListenerIterator iterator = new ListenerIterator(listeners);
                while (iterator.hasNext()) {
                    ((BrowserWindowListener) iterator.next()).onActivated(ev);
                }
            }
        }
    }
}
