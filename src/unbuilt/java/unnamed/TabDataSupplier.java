/*
 * Supplies whatever WindowAttachedHelper.fromWindow returns for the tab, recomputed on every get
 * call.
 */
package unnamed;

import java.util.function.Supplier;

import org.chromium.chrome.browser.tab.TabImpl;

public final class TabDataSupplier implements Supplier {
    public TabImpl tab;

    @Override
    public final Object get() {
        return WindowAttachedHelper.fromWindow(this.tab.f);
    }
}
