/*
 * Acts on a model change only when propertyModel.e(descriptorA) returns 1. It then calls the
 * ModelChangeListener taken from descriptorB, passing 0 as the second argument; any other value is
 * ignored.
 */
package unnamed;

import org.chromium.ui.modelutil.PropertyModel;

public final class ModelChangeHandler implements ModelObserver {
    @Override
    public final void onModelChanged(PropertyModel propertyModel) {
        if (1 != propertyModel.e(FieldDescriptors.descriptorA)) {
            return;
        }

        ModelChangeListener listener = (ModelChangeListener)
        propertyModel.h(FieldDescriptors.descriptorB);

        listener.onDialogAction(propertyModel, 0);
    }
}
