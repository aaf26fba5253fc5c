/*
 * Routes a click to one of two delegates, depending on a one-element boolean array shared with
 * other code. The flag is read and then reset to false. Either way the chosen delegate gets the
 * container, the model's ITEM_ID value and the first entry of actions.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import org.chromium.ui.modelutil.PropertyModel;

public final class ActionClickHandler implements View.OnClickListener {
    public ViewGroup container;
    public ItemHolder3[] actions;
    public ContextMenuDelegate fallbackAction;
    public PropertyModel model;
    public boolean[] consumedFlags;

    @Override
    public final void onClick(View v) {
        boolean[] flags = this.consumedFlags;
        PropertyModel model = this.model;
        ViewGroup container = this.container;
        ItemHolder3[] actions = this.actions;
        ContextMenuDelegate fallback = this.fallbackAction;

        boolean consumed = flags[0];
        // The flag is cleared before dispatch, so it affects only this click. The next click goes
        // to the fallback unless something sets the flag again.
        flags[0] = false;

        if (consumed) {
            ActionConfig config = (ActionConfig) model.h(ItemIdUtil.ACTION_CONFIG);
            // A flagged click acts only when the model holds a config whose actionType is 0 and
            // whose delegate is non-null; otherwise it does nothing.
            if (config != null && config.actionType == 0) {
                ContextMenuDelegate delegate = config.delegate;
                if (delegate != null) {
                    delegate.performAction(container, model.e(ItemIdUtil.ITEM_ID), actions[0]);
                }
            }
        } else {
            fallback.performAction(container, model.e(ItemIdUtil.ITEM_ID), actions[0]);
        }
    }
}
