/*
 * Listens for property model changes and refreshes its owner when one of two specific keys
 * changes.
 */
package unnamed;

import org.chromium.ui.modelutil.PropertyModel;

public final class PropertyChangeHandler implements ModelChangeApi {
    public ModelOwner owner;

    @Override
    public final void onPropertyChanged(PropertyModel propertyModel, TextHolder textHolder) {
        // Keys are compared by identity, so changes to any other key are ignored.
        if (textHolder == PropertyKeys4.CONTENT_KEY || textHolder == PropertyKeys4.STATE_KEY) {
            this.owner.refresh();
        }
    }
}
