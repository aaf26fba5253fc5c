/*
 * Handles a click by running the owner's click action, which must be a ShowDialogRunnable2 or the
 * cast throws.
 */
package unnamed;

import android.view.View;

public final class ClickDelegate2 implements View.OnClickListener {
    public ClickActionOwner owner;

    @Override
    public final void onClick(View view) {
        ((ShowDialogRunnable2) this.owner.clickAction).run();
    }
}
