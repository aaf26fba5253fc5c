/*
 * Callback whose byte value picks one of two roles over a shared ResultOwner2. Value 0 expects a
 * TabModelOrchestrator, adds the owner's observer to its lifecycle, stores the tab replacer as
 * owner.supplier and starts it. Any other value copies the supplier's current Integer into
 * resultHolder unless cancelSignal is done.
 */
package unnamed;

import org.chromium.base.Callback;

public final class ResultHandler4 implements Callback {
    public ResultOwner2 owner;
    public final byte value;

    public ResultHandler4(byte b) {
        this.value = b;
    }

    @Override
    public final void onResult(Object obj) {
        if (this.value != 0) {
            ((Integer) obj).getClass();
            // This path reads supplier, which only the value-0 path assigns, so that path must
            // have run first; the Integer argument itself is only null-checked.
            if (!this.owner.cancelSignal.isDone()) {
                ResultOwner2 resultOwner2 = this.owner;
                resultOwner2.resultHolder.set((Integer) resultOwner2.supplier.get());
                return;
            }
            return;
        }
        ResultOwner2 resultOwner22 = this.owner;
        TabModelOrchestrator tabModelOrchestrator = (TabModelOrchestrator) obj;
        resultOwner22.lifecycle.addObserver(resultOwner22.observer);
        ResultOwner2 resultOwner23 = this.owner;
        TabGroupUiOneshotSupplierImpl tabReplacer = tabModelOrchestrator.tabReplacer;
        resultOwner23.supplier = tabReplacer;
        tabReplacer.start(resultOwner23.tabObserver, 3);
    }
}
