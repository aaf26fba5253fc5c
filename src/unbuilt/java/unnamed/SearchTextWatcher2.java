/*
 * Reports typed search text for one choice row; only onTextChanged acts.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

public final class SearchTextWatcher2 implements TextWatcher {

    public ChoiceRowLayout presenter;
    public int position;
    public ItemList4 items;

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Leading and trailing whitespace is trimmed, so input of only spaces sends nothing.
        final var text = s.toString().trim();
        if (!TextUtils.isEmpty(text)) {
            // The event carries 3, the key of the choice at position in items, and the trimmed
            // text.
            IndexedText event =
                    new IndexedText(
                            3,
                            ((Choice) items.get(position)).key,
                            text);
            presenter.listener.onEvent(event);
        }
    }
}
