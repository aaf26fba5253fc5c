/*
 * Callback that hands a clicked View to a click listener stored in a PropertyModel, choosing the
 * primary or secondary listener by a mode byte.
 */
package unnamed;

import android.view.View;

import org.chromium.base.Callback;
import org.chromium.ui.modelutil.PropertyModel;

public final class ButtonClickCallback implements Callback {
   
    public PropertyModel model;
    public final byte mode;

    public ButtonClickCallback(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void onResult(Object view) {
        PropertyModel model = this.model;
        View v = (View) view;
        if (mode != 0) {
            // A missing secondary listener is allowed and the click is dropped; the mode 0 primary
            // path has no such check.
            if (model.h(ButtonProperties.SECONDARY_CLICK_LISTENER) != null) {
                ((View.OnClickListener) model.h(ButtonProperties.SECONDARY_CLICK_LISTENER)).onClick(v);
                return;
            }
            return;
        }
        ((View.OnClickListener) model.h(ButtonProperties.PRIMARY_CLICK_LISTENER)).onClick(v);
    }
}
