/*
 * Plain holder grouping show and hide callbacks, an owner, an observer, a content view and a
 * property model; it has no behavior.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.ui.modelutil.PropertyModel;

public final class ComponentHolder4 {
    public Callback showCallback;
    public Callback hideCallback;
    public DelayedTaskFactory owner;
    public CallbackSupplier observer;
    public CardObserver contentView;
    public PropertyModel model;
}
