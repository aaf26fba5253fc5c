/*
 * Result listener that passes each arriving ItemHolder3, together with the stored delegate, view
 * and model, to ContextMenuViewBinder.bindResult. All three fields must be set before a result
 * arrives.
 */
package unnamed;

import android.view.View;

import org.chromium.ui.modelutil.PropertyModel;

public final class ModelBinder3 implements ResultListener5 {
    public ContextMenuDelegate container;
    public View view;
    public PropertyModel model;

    @Override
    public final void onResult(ItemHolder3 holder) {
        ContextMenuDelegate delegate = container;
        View targetView = view;
        PropertyModel propertyModel = model;
        ContextMenuViewBinder.bindResult(delegate, targetView, propertyModel, holder);
    }
}
