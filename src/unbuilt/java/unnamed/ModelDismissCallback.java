/*
 * Handles an Integer result for a DismissHandler. A result of 1 dismisses the handler's model
 * dialog with argument 7 when a model exists.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.ui.modelutil.PropertyModel;

public final class ModelDismissCallback implements Callback {
    public DismissHandler mDismissHandler;

    @Override
    public final void onResult(Object result) {
        DismissHandler dismissHandler = this.mDismissHandler;
        if (((Integer) result).intValue() == 1) {
            PropertyModel propertyModel = dismissHandler.model;
            if (propertyModel != null) {
                dismissHandler.dialogManager.dismissDialog(propertyModel, 7);
            }
        }
        // pendingCallback is cleared on every path, whatever the result value.
        dismissHandler.pendingCallback = null;
    }
}
