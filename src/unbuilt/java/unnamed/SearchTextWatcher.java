/*
 * Passes each text change, trimmed, to the owner's query listener; the before and after hooks do
 * nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

public final class SearchTextWatcher implements TextWatcher {
    public SearchBarController owner;

    @Override
    public void afterTextChanged(Editable s) {}

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Both ends are trimmed, so "  cat " is sent as "cat" and input made only of spaces is
        // sent as "".
        owner.queryListener.onQueryChanged(s.toString().trim());
    }
}
