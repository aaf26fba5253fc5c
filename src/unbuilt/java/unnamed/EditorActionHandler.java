package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/** Action listener for the editor, handling the 'done' action and the enter key. */
public final class EditorActionHandler implements TextView.OnEditorActionListener {

    // The controller associated with this action.
    public EditorController delegate;

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE
                || (event != null
                && event.getAction() == KeyEvent.ACTION_DOWN
                && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            delegate.commit();
            delegate.networkEditor
                    .openManager()
                    .save(delegate.content);
            delegate.finishEditing();
            return true;
        }

        return false;
    }
}
