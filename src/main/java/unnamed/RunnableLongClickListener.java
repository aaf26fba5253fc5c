/*
 * Long-click listener that runs the assigned action and reports the click as consumed. When no
 * action is set it returns false, so the event counts as not consumed.
 */
package unnamed;

import android.view.View;

public final class RunnableLongClickListener implements View.OnLongClickListener {
    public Runnable action;

    public RunnableLongClickListener() {
        super();
    }

    @Override
    public final boolean onLongClick(View view) {
        boolean handled;
        Runnable action = this.action;
        if (action != null) {
            action.run();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
