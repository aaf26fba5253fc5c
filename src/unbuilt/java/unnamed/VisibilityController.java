/*
 * Sets a held view's visibility: show always makes it visible, while apply writes the stored value
 * only until lock is called.
 */
package unnamed;

import android.view.View;

public final class VisibilityController extends BaseController {
    public eft holder;
    public byte visibility;
    public boolean locked;

    @Override
    public void show() {
        holder.view.setVisibility(View.VISIBLE);
    }

    @Override
    public void apply() {
        if (!locked) {
            holder.view.setVisibility(visibility);
        }
    }

    @Override
    public void lock() {
        locked = true;
    }
}
