/*
 * Mutable holder that ties a property model to a callback and a controller handle.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.ui.modelutil.PropertyModel;

public final class ChooserEntry {
    public PropertyModel model;
    public Callback callback = null;
    public ControllerHandle view = null;
}
