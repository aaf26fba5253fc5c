/*
 * Supplier that returns whatever View its public field holds at call time, including null.
 */
package unnamed;

import android.view.View;

import java.util.function.Supplier;

public final class ViewSupplier implements Supplier {
    public View view;

    @Override
    public final Object get() {
        return this.view;
    }
}
