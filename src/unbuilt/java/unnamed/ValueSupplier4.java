/*
 * Supplies the current tab of the archived tab model held in the controller's supplier, or null
 * while no model is set.
 */
package unnamed;

import java.util.function.Supplier;

public final class ValueSupplier4 implements Supplier {
    public ArchivedTabsSearchController holder;

    @Override
    public final Object get() {
        ITabModel tabModel = (ITabModel) this.holder.archivedTabsSupplier.key;
        if (tabModel != null) {
            return tabModel.getCurrentTab();
        }
        return null;
    }
}
