/*
 * Runs a stored Runnable on each click of a view. The mode byte picks a switch branch, but every
 * branch makes the same call.
 */
package unnamed;

import android.view.View;

public final class RunnableClickListener15 implements View.OnClickListener {
    /**
     * Must be non-null by the time a click arrives, since every branch calls run on it directly.
     */
    public Runnable action;
    public final byte mode;

    public RunnableClickListener15(byte mode) {
        this.mode = mode;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                Runnable runnable = this.action;
                runnable.run();
                return;
            default:
                this.action.run();
                return;
            case 2:
                this.action.run();
                return;
        }
    }
}
