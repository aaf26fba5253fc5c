/*
 * Holds a controller handle, property model and property binding together.
 */
package unnamed;

import org.chromium.ui.modelutil.PropertyModel;

public final class ModelHolder5 {
    public ControllerHandle owner;
    public PropertyModel propertyModel;
    public PropertyBinding listener;
}
