/*
 * Mutable holder for a single PropertyModel reference.
 */
package unnamed;

import org.chromium.ui.modelutil.PropertyModel;

public final class PropertyModelHolder3 {
    public PropertyModel model;
}
