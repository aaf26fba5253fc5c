/*
 * Plain holder grouping a sheet's model, state source, shown and hidden callbacks, tab provider
 * and lifecycle.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.ui.modelutil.PropertyModel;

public final class SheetHolder {
    public PropertyModel model;
    public StateSource stateSource;
    public Callback onShown;
    public Callback onHidden;
    public TabProvider tabProvider;
    public SheetLifecycle lifecycle;
}
