/*
 * Forwards each click on a view to the Runnable held in action, running it whatever the flag
 * value.
 */
package unnamed;

import android.view.View;

public final class RunnableClickListener16 implements View.OnClickListener {
    public final byte flag;
    /**
     * Read at click time, so it must be set before the first click arrives.
     */
    public Runnable action;

    public RunnableClickListener16(byte flag) {
        this.flag = flag;
    }

    @Override
    public final void onClick(View view) {
        Runnable r = action;
        if (flag != 0) {
            r.run();
        } else {
            r.run();
        }
    }
}
