/*
 * Runs the stored action on every long click and returns true, which consumes the event.
 */
package unnamed;

import android.view.View;

public final class LongClickRunner implements View.OnLongClickListener {
    public Runnable action;

    @Override
    public final boolean onLongClick(View v) {
        this.action.run();
        return true;
    }
}
