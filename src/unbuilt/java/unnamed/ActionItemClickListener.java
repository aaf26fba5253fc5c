/*
 * Runs the action held in the clicked view's ActionItemTag, and does nothing when the view has no
 * tag.
 */
package unnamed;

import android.view.View;

public final class ActionItemClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        ActionItemTag tag = (ActionItemTag) view.getTag();
        if (tag != null) {
            tag.action.run();
        }
    }
}
