/*
 * Runs the owner's deferred action when the bound model's label id equals a fixed value.
 */
package unnamed;

import android.view.View;

import org.chromium.ui.modelutil.PropertyModel;

public final class ActionButtonBinder implements ViewBinder4 {
    public ButtonOwner owner;

    @Override
    public final void bind(View view, PropertyModel model) {
        ButtonOwner owner3 = this.owner;
        if (model.e(ButtonProperties.LABEL_ID) == 2132019170) {
            ((DeferredAction) owner3.action).run();
        }
    }
}
