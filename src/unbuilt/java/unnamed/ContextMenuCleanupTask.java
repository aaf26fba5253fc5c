/*
 * Tears down a ContextMenuHelper when run. It clears g, destroys the native pointer of the native
 * delegate in c, dismisses the menu coordinator in d, passes f to ContextMenuHelper.a and then
 * clears f, and finally hands the long in b to native code when it is non-zero.
 */
package unnamed;

import J.N;

import android.util.LongSparseArray;

import org.chromium.chrome.browser.contextmenu.ContextMenuHelper;
import org.chromium.chrome.browser.contextmenu.ContextMenuNativeDelegateImpl;
import org.solvitra.JniUniquePtr;

public final class ContextMenuCleanupTask implements Runnable {

    public ContextMenuHelper helper;

    @Override
    public final void run() {
        ContextMenuHelper helper = this.helper;

        LongSparseArray liveInstances =
                ContextMenuHelper.l;

        helper.g = null;

        ContextMenuNativeDelegateImpl nativeDelegate = helper.c;

        if(nativeDelegate != null) {
            JniUniquePtr nativePtr = nativeDelegate.b;
            // The pointer and the delegate are both nulled after release, so the helper keeps no
            // reference to the destroyed objects.
            if (nativePtr != null) {
                
                nativePtr.destroy();
                
                nativeDelegate.b = null;
            }
            helper.c = null;
        }

        MenuCoordinator coordinator = helper.d;

        if (coordinator != null) {
            coordinator.dismiss();
            helper.d = null;
        }

        ContextMenuHelper.a(helper.f);
        helper.f = null;

        long nativeContextMenuHelper = helper.b;

        // A zero value skips the native call.
        if(nativeContextMenuHelper != 0) {
            N.VJ(69, nativeContextMenuHelper);
        }
    }
}
