/*
 * Supplies the list view currently held by holder, read fresh on every get(), so holder must be
 * set first.
 */
package unnamed;

import java.util.function.Supplier;

public final class FieldSupplier4 implements Supplier {
    public DropdownPopupHelper holder;

    public FieldSupplier4() {
    }

    @Override
    public final Object get() {
        Object listView = holder.listView;

        return listView;
    }
}
