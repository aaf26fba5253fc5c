/*
 * Pastes the clip items of a content payload into an edit text. The first non-null item replaces
 * the current selection, and each later item is appended after a newline. A payload whose source
 * is 2 is returned unchanged. For any other source, the payload is treated as consumed and null is
 * returned.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;

import androidx.appcompat.widget.AppCompatEditText;

public final class ClipboardPaster {
    public static ContentInfoCompat pasteClipData(AppCompatEditText editText, ContentInfoCompat payload) {
        CharSequence s;
        final DragPayload delegate = payload.a;
        if (delegate.getSource() != 2) {
            ClipData clipData = delegate.getClipData();
            int flags = delegate.getFlags();
            Editable editable = (Editable) editText.getText();
            Context context = editText.getContext();
            boolean first = false;
            for (int i = 0; i < clipData.getItemCount(); i++) {
                ClipData.Item item = clipData.getItemAt(i);
                // Flag bit 1 asks for plain text, so spans are stripped by converting to String.
                // Without it, styled text is kept.
                if ((flags & 1) != 0) {
                    s = item.coerceToText(context);
                    if (s instanceof Spanned) {
                        s = s.toString();
                    }
                } else {
                    s = item.coerceToStyledText(context);
                }
                // Items that coerce to null are skipped and do not count as the first insertion.
                if (s != null) {
                    if (!first) {
                        int selStart = Selection.getSelectionStart(editable);
                        int selEnd = Selection.getSelectionEnd(editable);
                        // Normalises a reversed or missing selection. For example, start 7 and end
                        // 3 give the range 3 to 7, and -1 for both clamps to 0.
                        int selStart2 = Math.max(0, Math.min(selStart, selEnd));
                        int selEnd2 = Math.max(0, Math.max(selStart, selEnd));
                        // The cursor is placed at the range end before replace, so it ends up
                        // after the pasted text.
                        Selection.setSelection(editable, selEnd2);
                        editable.replace(selStart2, selEnd2, s);
                        first = true;
                    } else {
                        // Later items each insert a newline and then the text at the current
                        // selection end, which follows the previous insertion.
                        editable.insert(Selection.getSelectionEnd(editable), "\n");
                        editable.insert(Selection.getSelectionEnd(editable), s);
                    }
                }
            }
            // Returning null signals that no part of the payload is left for other handlers.
            payload = null;
        }
        return payload;
    }
}
