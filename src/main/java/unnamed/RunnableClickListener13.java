/*
 * Runs the stored action on each click. Both variant branches call it the same way, so action must
 * be set before the first click.
 */
package unnamed;

import android.view.View;

public final class RunnableClickListener13 implements View.OnClickListener {
    public final byte variant;
    public Runnable action;

    public RunnableClickListener13(byte variant) {
        this.variant = variant;
    }

    @Override
    public final void onClick(View view) {
        Runnable r = this.action;
        if (this.variant != 0) {
            r.run();
        } else {
            r.run();
        }
    }
}
