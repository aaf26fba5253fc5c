/*
 * Sheet state controller that sets the opposite peek and expanded alpha values on a property model
 * whenever the state changes.
 */
package unnamed;

import android.content.Context;

import org.chromium.ui.modelutil.PropertyModel;

public final class StateController extends BaseStateController {
    public PropertyModel model;
    public int state;
    public Context context;
    public int lastState;

    public final void setState(final int state) {
        final TextHolder expandedStateAlpha = SheetLayerKeys.EXPANDED_STATE_ALPHA;
        final TextHolder pEEK_STATE_ALPHA = SheetLayerKeys.PEEK_STATE_ALPHA;
        final PropertyModel model = this.model;
        boolean b;
        // Repeating the current state returns without writing anything.
        if (this.state != state) {
            b = true;
        }
        else {
            b = false;
        }
        if (b) {
            this.state = state;
            // State 1 shows peek at full alpha and hides expanded. States 2 and 3 do the reverse.
            // Any other value is stored but leaves both alphas as they were.
            if (state == 1) {
                model.n(pEEK_STATE_ALPHA, 1.0f);
                model.n(expandedStateAlpha, 0.0f);
            }
            else if (state == 3 || state == 2) {
                model.n(pEEK_STATE_ALPHA, 0.0f);
                model.n(expandedStateAlpha, 1.0f);
            }
        }
    }
}
