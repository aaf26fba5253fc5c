/*
 * Click listener that runs its action, which must be a TaskRunner3 or the cast throws.
 */
package unnamed;

import android.view.View;

public final class RunnableClickListener12 implements View.OnClickListener {
    public Runnable action;

    @Override
    public final void onClick(View view) {
        ((TaskRunner3) this.action).run();
    }
}
