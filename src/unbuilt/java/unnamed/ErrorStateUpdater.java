/*
 * Refreshes an error display model from a mediator's state and does nothing while suppressed or
 * disabled. A present error sets its message and a true/true state, then notifies the mediator.
 * Once the error clears, a state whose first flag is set is switched to false/true along with a
 * fixed message resource.
 */
package unnamed;

import android.content.res.Resources;

import java.util.function.Supplier;

import org.chromium.ui.modelutil.PropertyModel;

public final class ErrorStateUpdater implements Runnable {
    public ErrorStateMediator state;

    @Override
    public final void run() {
        ErrorStateMediator mediator = this.state;
        Supplier supplier = mediator.errorSupplier;
        Resources resources = mediator.resources;
        PropertyModel propertyModel = mediator.model;
        // Suppression is checked first, so a suppressed mediator leaves the model untouched even
        // with a pending error.
        if (((Boolean) ((BooleanSource) mediator.suppressionSource).get()).booleanValue() || !mediator.enabled) {
            return;
        }
        if (supplier.get() != null) {
            propertyModel.s(ErrorStateProperties.MESSAGE, resources.getString(((ErrorInfo) supplier.get()).messageResId));
            propertyModel.s(ErrorStateProperties.STATE, new BoolPair(true, true));
            mediator.onErrorShown.run();
        } else if (((BoolPair) propertyModel.h(ErrorStateProperties.STATE)).first) {
            propertyModel.s(ErrorStateProperties.STATE, new BoolPair(false, true));
            propertyModel.s(ErrorStateProperties.MESSAGE, resources.getString(2132017930));
        }
    }
}
