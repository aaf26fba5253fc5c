/*
 * Text watcher for a password edit dialog: after each edit it passes the full text to
 * dialogView.a, and during an edit it forwards the current text to the dialog's b0 callback when
 * one is set.
 */
package unnamed;

import android.text.Editable;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.password_edit_dialog.PasswordEditDialogView;

public final class PasswordTextWatcher implements TextWatcherApi {
    public PasswordEditDialogView dialogView;

    @Override
    public final void afterTextChanged(Editable editable) {
        PasswordEditDialogView dialogView = this.dialogView;
        String text = editable.toString();
        boolean assertionsOff = PasswordEditDialogView.$assertionsOff;
        dialogView.a(text);
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        Callback callback = this.dialogView.b0;
        // With no b0 callback set, the change is not forwarded from here.
        if (callback != null) {
            callback.onResult(charSequence.toString());
        }
    }
}
