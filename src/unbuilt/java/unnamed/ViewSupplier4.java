/*
 * Supplier whose kind, fixed at construction, decides how source is read. Kind 0 asks a
 * LazyViewProvider for its view, and any other kind returns a HostFragment's hostView.
 */
package unnamed;

import android.view.View;

import java.util.function.Supplier;

public final class ViewSupplier4 implements Supplier {
    public final byte kind;
    /**
     * source must be set to the type matching kind before get is called, or the cast throws.
     */
    public Object source;

    public ViewSupplier4(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return (View) ((LazyViewProvider) this.source).getView();
            default:
                return ((HostFragment) this.source).hostView;
        }
    }
}
