/*
 * Supplier that returns whatever view group is in container at call time, which may be null.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.function.Supplier;

public final class ViewGroupSupplier implements Supplier {
    public ViewGroup container;

    @Override
    public final Object get() {
        return this.container;
    }
}
