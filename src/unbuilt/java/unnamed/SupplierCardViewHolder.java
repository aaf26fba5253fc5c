/*
 * A view holder that passes its view and Supplier straight to ChipViewHolder2 and adds nothing.
 */
package unnamed;

import android.view.View;

import java.util.function.Supplier;

public final class SupplierCardViewHolder extends ChipViewHolder2 {
    public SupplierCardViewHolder(View view, Supplier supplier) {
        super(view, supplier);
    }
}
