/*
 * Links a PropertyModel to an item through a ThreeArgConsumer binder. bind creates the binding and
 * a PropertyForwarder observer pointing back at it, optionally runs the binder once for each
 * existing property key, and then registers the observer with the model. unbind removes that
 * observer.
 */
package unnamed;

import java.util.ArrayList;

import org.chromium.ui.modelutil.PropertyModel;

public final class PropertyBinding {
    public PropertyForwarder observer;
    public PropertyModel model;
    public Object item;
    public ThreeArgConsumer binder;

    public static PropertyBinding bind(PropertyModel model, Object item, ThreeArgConsumer binder, boolean fireWithExistingValues) {
        PropertyForwarder observer = new PropertyForwarder();
        PropertyBinding self = new PropertyBinding();
        observer.binding = self;
        self.observer = observer;
        self.model = model;
        self.item = item;
        self.binder = binder;
        // Replaying the existing keys before the observer is added brings the item in step with
        // the model's current values.
        if (fireWithExistingValues) {
            ArrayList keys = model.getPropertyKeys();
            int size = keys.size();

            for (int i = 0; i < size; i++) {
                Object key = keys.get(i);
                self.binder.accept(self.model, self.item, key);
            }
        }

        model.addObserver(self.observer);
        return self;
    }

    /**
     * Only removes the observer; the binding keeps its references to the model, item and binder.
     */
    public final void unbind() {
        this.model.removeObserver(this.observer);
    }
}
