/*
 * Text watcher in which only onTextChanged acts. The first edit after an error clears errorShown
 * and calls p(null) on the dialog's TextInputLayout. Later edits do nothing until errorShown is
 * set again.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputWatcher implements TextWatcher {
    public InputDialogController owner;

    @Override
    public final void afterTextChanged(final Editable editable) {
    }

    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }

    @Override
    public final void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
        final InputDialog dialog = this.owner.dialog;
        // Clear a previously shown error as soon as the user edits the text.
        if (dialog.errorShown) {
            // The flag is cleared first, so later edits skip the view lookup.
            dialog.errorShown = false;
            ((TextInputLayout)dialog.dialogView.findViewById(2130774522)).p(null);
        }
    }
}
