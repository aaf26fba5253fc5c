/*
 * Adapts a Runnable to a click listener; action must be set before the first click.
 */
package unnamed;

import android.view.View;

public final class RunnableClickListener14 implements View.OnClickListener {
    public Runnable action;

    @Override
    public final void onClick(View view) {
        this.action.run();
    }
}
