/*
 * Editable factory that wraps each given text in a new SpannableEditable.
 */
package unnamed;

import android.text.Editable;

public final class SpannableEditableFactory extends Editable.Factory {
    @Override
    public final Editable newEditable(CharSequence text) {
        return new SpannableEditable(text);
    }
}
