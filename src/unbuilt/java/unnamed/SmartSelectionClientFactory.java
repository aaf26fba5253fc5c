/*
 * Builds a SmartSelectionClient for a WebContentsImpl, giving it a fresh listener list. A window
 * holder is attached only when webContents.j1() and the object behind the window's a0 reference
 * are both present. A SelectionObserver pointing at that holder is added to the registry when one
 * is found. The holder, or null, and the value from N.JO are stored on the client before it is
 * returned.
 */
package unnamed;

import J.N;

import org.chromium.content.browser.selection.SmartSelectionClient;
import org.chromium.content.browser.webcontents.WebContentsImpl;
import org.chromium.ui.base.WindowAndroid;

public final class SmartSelectionClientFactory implements GestureListenerFactory {
    @Override
    public final Object create(WebContentsImpl webContents) {
        SmartSelectionClient ssc = new SmartSelectionClient();
        ssc.Y = new ListenerList();
        WindowAndroid windowAndroid = webContents.j1();
        WindowHolder windowHolder = null;
        if (windowAndroid != null && windowAndroid.a0.get() != null) {
            windowHolder = new WindowHolder();
            windowHolder.window = webContents.j1();
            SelectionObserverRegistry registry = (SelectionObserverRegistry)
                    webContents.K0(SelectionObserverRegistry.class,
                            SharedInstances.instance);
            if (registry != null) {
                SelectionObserver selectionObserver = new SelectionObserver();
                selectionObserver.holder = windowHolder;
                registry.addObserver(selectionObserver);
            }
        }
        ssc.X = windowHolder;
        long longValue = N.JO(32, webContents);
        ssc.U = longValue;
        return ssc;
    }
}
