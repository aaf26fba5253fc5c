/*
 * Text watcher that runs emoji processing over newly inserted text. onTextChanged records the
 * start of the change and how many characters were added, or 0 when the text shrank.
 * afterTextChanged then either processes that range at once or registers a pending edit with the
 * loader, depending on the loader's state.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import java.lang.ref.WeakReference;

public final class UndoTextWatcher implements TextWatcher {

    public int count;

    public PendingEdit pendingEdit;

    public int start;

    public EditText editText;

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
        View view = editText;
        // Layout-editor previews are skipped.
        if (!view.isInEditMode()) {
            int changeStart = this.start;
            int i = this.count;
            if (i > 0) {
                int loadState = EmojiLoader.get().getLoadState();
                // State 1 processes the range now, states 0 and 3 fall through to defer, and any
                // other state drops the edit.
                if (loadState != 0) {
                    if (loadState == 1) {
                        // For example, start 4 and count 2 processes the range from 4 to 6.
                        EmojiLoader.get().process(s, changeStart, changeStart + i);
                        return;
                    } else if (loadState != 3) {
                        return;
                    }
                }
                EmojiLoader installer = EmojiLoader.get();
                PendingEdit pendingEdit = this.pendingEdit;
                // One PendingEdit is created lazily and reused; it holds the view weakly, so it
                // does not keep the EditText alive.
                if (pendingEdit == null) {
                    PendingEdit newEdit = new PendingEdit();
                    newEdit.view = new WeakReference<>(view);
                    this.pendingEdit = newEdit;
                    pendingEdit = newEdit;
                }
                installer.registerInitCallback(pendingEdit);
            }
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        this.start = start;
        // Only growth counts: replacing 3 characters with 5 records count 5, while a net deletion
        // records 0, so nothing is processed.
        if (before <= count) {
            this.count = count;
        } else {
            this.count = 0;
        }
    }
}
