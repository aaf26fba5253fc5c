/*
 * Creates each view by calling viewSupplier, ignoring the passed context; the supplier must be set
 * before createView.
 */
package unnamed;

import android.view.View;

import java.util.function.Supplier;

public final class SupplierViewFactory implements ViewFactory {
    public Supplier viewSupplier;

    @Override
    public final View createView(ViewContext context) {
        return (View) this.viewSupplier.get();
    }
}
