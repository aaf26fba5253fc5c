/*
 * Supplier that returns the parent's incognito tab model for any non-zero variant and its regular
 * model otherwise, looked up again on each get.
 */
package unnamed;

import java.util.function.Supplier;

import org.chromium.chrome.browser.tabmodel.TabModel;

public final class TabModelSupplier implements Supplier {
    public TabListModelHost parent;
    public final byte variant;

    public TabModelSupplier(byte variant) {
        this.variant = variant;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        if (this.variant != 0) {
            return (TabModel) this.parent.incognitoSupplier.get();
        }
        return this.parent.getRegularModel();
    }
}
