/*
 * Page action whose click calls handleAction on the ActionHandler the supplier currently yields.
 * Its destroy also removes its listener from the registry.
 */
package unnamed;

import android.view.View;

import java.util.function.Supplier;

public final class SupplierClickListener extends ContextualPageAction {
    public TipsDelegate listenerRegistry;
    public SwitchListener listener;
    public Supplier itemSupplier;

    @Override
    public final void destroy() {
        super.destroy();
        // listenerRegistry and listener must be assigned before destroy runs, because both are
        // used here after the superclass cleanup.
        listenerRegistry.removeObserver(listener);
    }

    @Override
    public final void onClick(View view) {
        Supplier supplier = itemSupplier;
        // Clicks do nothing while the supplier yields null.
        if (supplier.get() != null) {
            ((ActionHandler) supplier.get()).handleAction();
        }
    }

    public SupplierClickListener(Supplier supplier, ControllerHandle controllerHandle, ActionConfig actionConfig) {
        super(supplier, controllerHandle, actionConfig);
    }
}
