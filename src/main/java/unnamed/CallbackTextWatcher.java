/*
 * Turns text edits into callback calls: after each change the full text, converted to a String,
 * goes to callback, and the other two TextWatcher hooks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import org.chromium.base.Callback;

public final class CallbackTextWatcher implements TextWatcher {

    public Callback callback;

    @Override
    public final void afterTextChanged(Editable editable) {
        this.callback.onResult(editable.toString());
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
