package unnamed;

import android.view.View;

/**
 * Forwards click events to the owner's {@link ClickAction2}, if one is set.
 */
public final class ButtonClickListener3 implements View.OnClickListener {
    /**
     * Owner that holds the {@link ClickAction2}.
     */
    public ControllerHolder3 owner;

    @Override
    public final void onClick(View view) {
        // owner must be non-null. A null action turns the click into a no-op.
        ClickAction2 action = owner.action;
        if (action != null) {
            action.perform();
        }
    }
}
