/*
 * Handles an editor action on a text field owned by an AddToHomescreenView. Action id 6 calls
 * host.handleConfirm unless the model's SUPPRESS_DONE_ACTION flag is set, and it is reported as
 * handled either way. Other ids return false, so default handling continues.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import org.chromium.ui.modelutil.PropertyModel;

public final class SearchEditorActionListener3 implements TextView.OnEditorActionListener {
    public AddToHomescreenView host;

    public SearchEditorActionListener3() {
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        boolean result = false;
        AddToHomescreenView host = this.host;
        PropertyModel model = host.model;

        if (actionId == 6) {
            boolean actionSuppressed = model.i(FieldDescriptors.SUPPRESS_DONE_ACTION);
            if (!actionSuppressed) {
                host.handleConfirm(model, 0);
            }
            result = true;
        }

        return result;
    }
}
