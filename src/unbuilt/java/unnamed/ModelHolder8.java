/*
 * Pairs an ItemList8 handler with a PropertyModel in public, mutable fields.
 */
package unnamed;

import org.chromium.ui.modelutil.PropertyModel;

public final class ModelHolder8 {
    public ItemList8 handler;
    public PropertyModel model;
}
