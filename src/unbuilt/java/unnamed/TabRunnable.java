/*
 * Runs one of several operations on a TabImpl, chosen by the action byte fixed at construction.
 * tab must be set before run is called.
 */
package unnamed;

import J.N;

import android.util.LongSparseArray;
import android.view.View;

import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.content_public.browser.WebContents;

public final class TabRunnable
        implements Runnable {
    public TabImpl tab;
    public final byte action;

    public TabRunnable(byte action) {
        this.action = action;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                LongSparseArray tabs = TabImpl.s0;
                View view = tab.getView();
                if (view != null) {
                    // Action 0 makes the tab's view fully transparent and does nothing when the
                    // tab has no view.
                    view.setAlpha(0.0f);
                    return;
                }
                return;
            case 1:
                LongSparseArray allTabs = TabImpl.s0;
                // Action 1 acts only when tab.O is false and the WebContents exists and is not
                // destroyed.
                if (!tab.O) {
                    WebContents webContents = tab.j;
                    if (webContents != null && !webContents.isDestroyed()) {
                        long nativePtr = webContents.s().a;
                        // The native call is skipped for a zero pointer, but y0 still runs for any
                        // WebContents that is not destroyed.
                        if (nativePtr != 0L) {
                            N.VJ(379, nativePtr);
                        }
                        tab.y0();
                    }
                }
                return;
            case 2:
                tab.m();
                return;
            default:
                // Every action value other than 0, 1 and 2 ends up here.
                tab.c();
                return;
        }
    }
}
