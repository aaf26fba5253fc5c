/*
 * Acts only once an edit is complete: nothing happens before or during a change, and afterwards
 * the add-to-homescreen view is asked to update.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

// Text watcher that re-evaluates the button state after the watched text changes.
public final class TextChangedCallback implements TextWatcher {
    public final byte kind;
    /**
     * Must be set before the watcher is attached, as afterTextChanged calls it without a null
     * check.
     */
    public AddToHomescreenView callback;

    public TextChangedCallback(byte kind) {
        this.kind = kind;
    }

    private final void ignoreBeforeChangeInternal(int n, int n2, int n3, CharSequence charSequence2) {
    }

    private final void ignoreTextChangeInternal(int n, int n2, int n3, CharSequence charSequence2) {
    }

    private final void ignoreAfterChangeInternal(int n, int n2, int n3, CharSequence charSequence2) {
    }

    private final void ignoreChangeCountInternal(int n, int n2, int n3, CharSequence charSequence2) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        byte by2 = this.kind;
        AddToHomescreenView addToHomescreenView = this.callback;
        // Both kind values make the same call, so kind does not change behavior here.
        if (by2 != 0) {
            addToHomescreenView.updateButtonState();
        } else {
            addToHomescreenView.updateButtonState();
        }
    }

    /**
     * Left empty so the button state is evaluated once per edit, against the final Editable.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence2, int n, int n2, int n3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence2, int n, int n2, int n3) {
    }
}
