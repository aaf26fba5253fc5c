/*
 * Relays each property change to the binding's binder, together with the binding's own model and
 * view and the changed key.
 */
package unnamed;

import org.chromium.ui.modelutil.PropertyModel;

public final class PropertyForwarder implements ModelChangeApi {
    public PropertyBinding binding;

    @Override
    public final void onPropertyChanged(PropertyModel model, TextHolder key) {
        PropertyBinding processor = binding;
        processor.binder.bind(processor.model, processor.view, key);
    }
}
