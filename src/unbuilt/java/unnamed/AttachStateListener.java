package unnamed;

import android.view.View;

/** Refreshes the owner from its supplier when the view is attached to the window. */
public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public HostFragment owner;

    @Override
    public final void onViewDetachedFromWindow(View view) {}

    @Override
    public final void onViewAttachedToWindow(View view) {
        HostFragment owner = this.owner;
        // Every attach pushes the supplier's current value to the owner. Detaching does nothing.
        owner.refreshSupplier(owner.supplier.get());
    }
}
