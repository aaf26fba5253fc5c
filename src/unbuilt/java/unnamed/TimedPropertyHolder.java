/*
 * List item pairing a property model and an int with an enabled flag; the constructor passes model
 * and int to the base in swapped order.
 */
package unnamed;

import org.chromium.ui.modelutil.PropertyModel;

public final class TimedPropertyHolder extends ModelListItem {
    public final boolean enabled;

    public TimedPropertyHolder(int i, PropertyModel propertyModel, boolean enabled) {
        super(propertyModel, i);
        this.enabled = enabled;
    }
}
