/*
 * Runs the stored action on each click whatever the mode value, because every branch of onClick
 * calls action.run().
 */
package unnamed;

import android.view.View;

public final class ModeRunnableClickListener implements View.OnClickListener {
    /**
     * Must be set before the first click, since onClick calls it directly.
     */
    public Runnable action;
    public final byte mode;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (mode != 0) {
            if (mode != 1) {
                action.run();
                return;
            }
            action.run();
            return;
        }
        action.run();
    }
    public ModeRunnableClickListener(byte mode) {
        this.mode = mode;
    }
}
