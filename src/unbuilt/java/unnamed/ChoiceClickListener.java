/*
 * Turns a click into a choice: mode 0 selects 1 on the callback's owner, and any other mode
 * selects 2.
 */
package unnamed;

import android.view.View;

import org.chromium.base.Callback;

public final class ChoiceClickListener implements View.OnClickListener {
    public final byte mode;
    public Callback callback;

    public ChoiceClickListener(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        // The callback must be a ChoiceCallback, or the cast throws.
        Callback callback = this.callback;
        if (this.mode != 0) {
            ((ChoiceCallback) callback).owner.select(2);
        } else {
            ((ChoiceCallback) callback).owner.select(1);
        }
    }
}
