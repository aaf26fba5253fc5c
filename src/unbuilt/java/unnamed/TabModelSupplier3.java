/*
 * Supplier that returns whatever TabModel is stored in its field, which may be null.
 */
package unnamed;

import java.util.function.Supplier;

import org.chromium.chrome.browser.tabmodel.TabModel;

public final class TabModelSupplier3 implements Supplier {
    public TabModel tabModel;

    @Override
    public final Object get() {
        return this.tabModel;
    }
}
