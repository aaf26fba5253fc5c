/*
 * Each click flips the owner's toggle state between 1 and 2 and leaves any other state unchanged,
 * then applies the owner's toggle target either way.
 */
package unnamed;

import android.view.View;

public final class ToggleClickListener2 implements android.view.View.OnClickListener {

    public RecyclerHolder owner;

    @Override
    public final void onClick(View v) {
        int c = this.owner.toggleState;
        if (c == 2) {
            this.owner.setToggleState(1);
        } else if (c == 1) {
            this.owner.setToggleState(2);
        }
        this.owner.applyToggle(this.owner.toggleTarget);
    }
}
