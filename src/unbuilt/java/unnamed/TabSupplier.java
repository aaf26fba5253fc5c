/*
 * Supplies the result of OfflineTabChecks.hasOfflineCopy for the held tab, recomputed on every
 * get.
 */
package unnamed;

import java.util.function.Supplier;

import org.chromium.chrome.browser.tab.TabImpl;

public final class TabSupplier implements Supplier {
    public TabImpl tab;

    @Override
    public final Object get() {
        return OfflineTabChecks.hasOfflineCopy(this.tab);
    }
}
