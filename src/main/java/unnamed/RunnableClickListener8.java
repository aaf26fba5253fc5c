/*
 * Adapts a Runnable to a View click listener, running action on each click.
 */
package unnamed;

import android.view.View;

public final class RunnableClickListener8 implements View.OnClickListener {

    public Runnable action;

    @Override
    public final void onClick(View view) {
        this.action.run();
    }
}
