/*
 * For any editor action, whatever its id or event, calls searchView.j() and returns true,
 * reporting the action as handled.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

public final class SearchSubmitListener implements TextView.OnEditorActionListener {
    public SearchView searchView;

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        searchView.j();
        return true;
    }
}
