/*
 * Removes a character-style span from an EditText2's text together with everything from the span's
 * start to the end, first showing the cursor when the view has focus. Input filters are swapped
 * out during the edit and put back afterwards, even on failure. When the debug flag is on, the
 * span index and the resulting text, selection and composing range are logged.
 */
package unnamed;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.style.BackgroundColorSpan;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.inputmethod.BaseInputConnection;

public final class SpanCursorController {
    public static final boolean debugLogging = Flags.DEBUG_LOGGING.isEnabled();
    public EditText2 editText;
    public BackgroundColorSpan backgroundSpan;
    public ForegroundColorSpan foregroundSpan;

    /**
     * Joins the text, selection bounds and composing bounds; the empty appends add no separators,
     * so text "ab" with the cursor at 2 and no composing span (-1) gives "Editable {[ab2 2-1
     * -1]}".
     */
    public static String describeEditable(Editable editable) {
        StringBuilder sb = new StringBuilder("Editable {[");
        sb.append(editable.toString());
        sb.append("");
        sb.append(Selection.getSelectionStart(editable));
        sb.append(" ");
        sb.append(Selection.getSelectionEnd(editable));
        sb.append("");
        sb.append(BaseInputConnection.getComposingSpanStart(editable));
        sb.append(" ");
        sb.append(BaseInputConnection.getComposingSpanEnd(editable));
        sb.append("]}");
        return sb.toString();
    }

    public final void removeSpan(CharacterStyle characterStyle) {
        this.setCursorVisible(true);
        Editable editableText = this.editText.getEditableText();
        // -1 means there is no editable text or the span is not attached, and then nothing is
        // changed.
        int spanStart = editableText == null ? -1 : editableText.getSpanStart(characterStyle);
        if (spanStart != -1) {
            if (debugLogging) {
                Log.i("cr_SpanCursorController", "removeSpan IDX[" + spanStart + "]");
            }
            InputFilter[] inputFilterArray = (InputFilter[]) editableText.getFilters();
            // Filters are cleared so the deletion below is applied as is; the saved array is
            // restored on both the success and the failure path.
            editableText.setFilters(EmptyFilters.FILTERS);
            try {
                editableText.removeSpan(characterStyle);
                // Uses the start read before the span was removed, so text "hello wor" with the
                // span at 6 becomes "hello ".
                editableText.delete(spanStart, editableText.length());
            } catch (Throwable e) {
                try {
                    // A failure while restoring is swallowed so that the original throwable is the
                    // one rethrown.
                    editableText.setFilters(inputFilterArray);
                } catch (Throwable ignored) {
                }
                throw e;
            }
            editableText.setFilters(inputFilterArray);
            if (debugLogging) {
                Log.i("cr_SpanCursorController", "removeSpan - after removal: " + describeEditable(editableText));
            }
        }
    }

    public final void setCursorVisible(boolean visible) {
        EditText2 editText = this.editText;
        // An unfocused view is left unchanged.
        if (editText.isFocused()) {
            editText.setCursorVisible(visible);
        }
    }
}
