/*
 * Adapts a Runnable to a view click listener, so each click runs the stored action; action must be
 * set before the first click.
 */
package unnamed;

import android.view.View;

public final class RunnableClickListener17 implements View.OnClickListener {
    public Runnable action;

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        this.action.run();
    }
}
