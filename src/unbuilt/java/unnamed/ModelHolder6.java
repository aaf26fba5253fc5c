/*
 * Mutable holder for a single PropertyModel reference, with no behavior of its own.
 */
package unnamed;

import org.chromium.ui.modelutil.PropertyModel;

public final class ModelHolder6 {
    public PropertyModel model;
}
