/*
 * Click listener that runs its pendingAction, cast to ClickAction, on every click.
 */
package unnamed;

import android.view.View;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * The action to run on click.
     */
    public Runnable pendingAction;

    public final byte type;

    public ActionClickListener2(byte type) {
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        byte type = this.type;
        Runnable runnable = pendingAction;
        // Types 0, 1 and any other value all cast pendingAction to ClickAction and run it. A null
        // action throws NullPointerException, and an action of another type throws
        // ClassCastException.
        if (type != 0) {
            if (type != 1) {
                ((ClickAction) runnable).run();
            } else {
                ((ClickAction) runnable).run();
            }
        } else {
            ((ClickAction) runnable).run();
        }
    }
}
