/*
 * Forwards view clicks to the assignable action Runnable; a click does nothing while action is
 * null.
 */
package unnamed;

import android.view.View;

public final class RunnableClickListener10 implements View.OnClickListener {
    public Runnable action;

    @Override
    public final void onClick(View view) {
        Runnable runnable = this.action;
        if (runnable != null) {
            runnable.run();
        }
    }
}
