/*
 * Runs the stored action on each click; both branches of onClick do the same thing, so kind never
 * changes the outcome.
 */
package unnamed;

import android.view.View;

public final class RunnableClickListener3 implements View.OnClickListener {
    public Runnable action;

    public final byte kind;

    public RunnableClickListener3(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // action must be set before the first click, or run() throws NullPointerException.
        Runnable runnable = this.action;

        if (this.kind != 0) {
            runnable.run();
            return;
        }

        runnable.run();
    }
}
