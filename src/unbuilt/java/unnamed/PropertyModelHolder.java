/*
 * Mutable holder for a single PropertyModel reference, with no behavior.
 */
package unnamed;

import org.chromium.ui.modelutil.PropertyModel;

public final class PropertyModelHolder {
    public PropertyModel model;
}
