/*
 * ActionMode callback that tracks whether a non-floating action mode is active. It tells the
 * TopMarginAnimator to show when such a mode is created, and to hide when that mode is destroyed
 * or a floating one is created. Item clicks are never handled, and preparation always returns
 * true.
 */
package unnamed;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

public final class ActionModeCallback implements ActionMode.Callback
{
    public TopMarginAnimator listener;
    /**
     * True between the creation of a non-floating mode and its destruction or replacement; it
     * keeps show and hide from being called twice in a row.
     */
    public boolean isPrimary;
    
    @Override
    public final boolean onActionItemClicked(final ActionMode actionMode, final MenuItem menuItem) {
        return false;
    }
    
    @Override
    public final boolean onCreateActionMode(final ActionMode actionMode, final Menu menu) {
        // Any type other than ActionMode.TYPE_FLOATING counts as primary. show or hide fires
        // only when that state changes, so repeated creates of the same type do nothing.
        final int type = actionMode.getType();
        boolean b = true;
        if (type == ActionMode.TYPE_FLOATING) {
            b = false;
        }
        if (b != this.isPrimary) {
            final TopMarginAnimator listener = this.listener;
            if (b) {
                listener.show();
            }
            else {
                listener.hide();
            }
            this.isPrimary = b;
        }
        return true;
    }
    
    @Override
    public final void onDestroyActionMode(final ActionMode actionMode) {
        // Hides only if a primary mode was shown, so destroying a floating mode leaves the
        // animator untouched.
        if (this.isPrimary) {
            this.listener.hide();
            this.isPrimary = false;
        }
    }
    
    @Override
    public final boolean onPrepareActionMode(final ActionMode actionMode, final Menu menu) {
        return true;
    }
}
