/*
 * Handles editor actions for a search field: IME action 6 (done) runs the owner's onDoneAction,
 * and 5 (next) moves focus forward via focusSearch.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public SearchFieldController owner;

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        var owner = this.owner;
        var handled = true;
        if (actionId == 6) {
            var doneAction = owner.onDoneAction;
            if (doneAction != null) {
                doneAction.run();
                return handled;
            }
        }
        if (actionId == 5) {
            View next = view.focusSearch(2);
            if (next != null) {
                next.requestFocus();
                return handled;
            }
        }
        // Any other action, a done action with no onDoneAction, or a next action with no forward
        // view returns false, so default IME handling applies.
        return false;
    }
}
