/*
 * Pushes tab changes to the owner's native object and does nothing while the owner's pointer is
 * null.
 */
package unnamed;

import J.N;

import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.content_public.browser.WebContents;
import org.solvitra.JniUniquePtr;

public final class TabWebContentsUpdater implements TabListener3 {
    public LifecycleOwner2 owner;

    @Override
    public final void onTab(TabImpl tab) {
        LifecycleOwner2 owner2 = this.owner;
        JniUniquePtr ptr = owner2.nativePtr;
        // Pending is cleared before either native call.
        if (ptr != null) {
            owner2.pending = null;
            // A null tab takes a single native call; otherwise two calls each receive the
            // WebContents read from the tab, and the pointer is read again from the owner before
            // the second call.
            if (tab == null) {
                N.VJ(221, NativePointers.address(ptr));
            } else {
                owner2.pending = null;
                WebContents webContents = tab.j;
                N.VJO(130, NativePointers.address(ptr), webContents);
                JniUniquePtr nativePointerHolder = owner2.nativePtr;
                WebContents webContents2 = tab.j;
                N.VJO(131, NativePointers.address(nativePointerHolder), webContents2);
            }
        }
    }
}
