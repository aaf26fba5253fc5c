/*
 * Implements ModelChangeListener with empty handlers, so every dialog action and dismissal is
 * ignored.
 */
package unnamed;

import org.chromium.ui.modelutil.PropertyModel;

public final class NoOpPropertyObserver implements ModelChangeListener {
    @Override
    public final void onDialogAction(PropertyModel propertyModel, int action){}

    @Override
    public final void onDialogDismissed(PropertyModel model, int reason)
    {}
}
