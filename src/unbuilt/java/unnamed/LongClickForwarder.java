/*
 * On a long click, runs the owner's PageInfoRunnable and returns true so the click counts as
 * consumed.
 */
package unnamed;

import android.view.View;

public final class LongClickForwarder implements View.OnLongClickListener {
    public ForwardingHolder owner;

    @Override
    public final boolean onLongClick(View view) {
        PageInfoRunnable action = (PageInfoRunnable) owner.runnable;
        action.run();
        return true;
    }
}
