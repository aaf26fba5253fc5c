/*
 * Manages emoji spans in editable text: it attaches a span over a range, deletes a whole span when
 * a key or input-method delete reaches it, and checks whether the paint can draw a span's
 * characters. Both delete helpers need a collapsed selection, and they remove the span's full
 * range rather than one character. The glyph check caches its answer in the span record, so repeat
 * calls skip the paint lookup.
 */
package unnamed;

import android.graphics.Paint;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

public final class SpanEditHelper {
    public TypefaceCreator spanFactory;
    public TextPaintCache glyphChecker;

    /**
     * Attaches a new unit-scale emoji span holding record over start..end.
     */
    public static void applySpan(Spannable spannableText, SpanRecord record, int start, int end) {
        EmojiSpan emojiSpan = new EmojiSpan();
        emojiSpan.fontMetrics = new Paint.FontMetricsInt();
        emojiSpan.scale = 1.0f;
        emojiSpan.record = record;
        // Text typed at either edge stays outside the span.
        spannableText.setSpan(emojiSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Deletes the whole emoji span touching a collapsed cursor and returns true only if it deleted
     * something. With after true it matches a span starting at the cursor, otherwise one ending
     * there, and a cursor strictly inside a span also matches. Example: a span over 3..5 with the
     * cursor at 5 and after false deletes 3..5.
     */
    public static boolean deleteSpanAtCursor(Editable text, KeyEvent event, boolean after) {
        int selectionStart;
        int selectionEnd;
        // Any held modifier key leaves the text untouched and returns false.
        if (!KeyEvent.metaStateHasNoModifiers(event.getMetaState())) {
            return false;
        }
        selectionStart = Selection.getSelectionStart(text);
        selectionEnd = Selection.getSelectionEnd(text);
        // -1 means there is no selection, and a non-empty selection is left alone.
        if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
            return false;
        }
        EmojiSpan[] emojiSpanArr = text.getSpans(selectionStart, selectionEnd, EmojiSpan.class);
        if (emojiSpanArr == null) {
            return false;
        }
        int length = emojiSpanArr.length;
        if (length <= 0) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            EmojiSpan emojiSpan = emojiSpanArr[i];
            int spanStart = text.getSpanStart(emojiSpan);
            int spanEnd = text.getSpanEnd(emojiSpan);
            if ((after ? spanStart == selectionStart : spanEnd == selectionStart) || (selectionStart > spanStart && selectionStart < spanEnd)) {
                text.delete(spanStart, spanEnd);
                return true;
            }
        }
        return false;
    }

    /**
     * Deletes leftOffset before and rightOffset after a collapsed cursor, widened to cover every
     * emoji span it overlaps, in one batch edit. With isForward true the offsets count code
     * points, and a broken surrogate pair returns false. Otherwise they count chars clamped to the
     * text. If no emoji span lies in the range, nothing is deleted.
     */
    public static boolean deleteSpanRange(InputConnection inputConnection, Editable editableText, int leftOffset, int rightOffset, boolean isForward) {
        int iMax;
        int iMin;
        EmojiSpan[] emojiSpanArr;
        int spanStart;
        int spanEnd;
        int selectionStart;
        int iEnd;
        if (editableText == null || leftOffset < 0 || rightOffset < 0) {
            return false;
        }
        selectionStart = Selection.getSelectionStart(editableText);
        iEnd = Selection.getSelectionEnd(editableText);
        if (selectionStart == -1 || iEnd == -1 || selectionStart != iEnd) {
            return false;
        }
        if (isForward) {
            // Step back over whole code points; an unpaired surrogate gives -1
            int offset = Math.max(leftOffset, 0);
            int textLength = editableText.length();
            iMax = selectionStart;
            if (iMax < 0 || textLength < iMax || offset < 0) {
                iMax = -1;
            } else {
                boolean pendingLowSurrogate = false;
                while (offset != 0) {
                    iMax--;
                    if (iMax < 0) {
                        // Running off the start clamps to 0, unless a low surrogate still waits
                        // for its high half. Example: text "a" plus a pair at 1..2, cursor 3,
                        // leftOffset 1: index 2 is low and becomes pending, index 1 is high and
                        // completes it, so iMax ends at 1.
                        iMax = pendingLowSurrogate ? -1 : 0;
                        break;
                    }
                    char textChar = editableText.charAt(iMax);
                    if (pendingLowSurrogate) {
                        if (!Character.isHighSurrogate(textChar)) {
                            iMax = -1;
                            break;
                        }
                        offset--;
                        pendingLowSurrogate = false;
                    } else if (!Character.isSurrogate(textChar)) {
                        offset--;
                    } else if (Character.isHighSurrogate(textChar)) {
                        iMax = -1;
                        break;
                    } else {
                        pendingLowSurrogate = true;
                    }
                }
            }

            // Step forward over whole code points; an unpaired surrogate gives -1
            int charLimit = Math.max(rightOffset, 0);
            textLength = editableText.length();
            iMin = iEnd;
            if (iMin < 0 || textLength < iMin || charLimit < 0) {
                iMin = -1;
            } else {
                boolean pendingHighSurrogate = false;
                while (charLimit != 0) {
                    // Reaching the end stops at the text length, which fails only when it falls
                    // between a high and a low surrogate.
                    if (iMin >= textLength) {
                        if (pendingHighSurrogate) {
                            iMin = -1;
                        }
                        break;
                    }
                    char textChar = editableText.charAt(iMin);
                    if (pendingHighSurrogate) {
                        if (!Character.isLowSurrogate(textChar)) {
                            iMin = -1;
                            break;
                        }
                        charLimit--;
                        iMin++;
                        pendingHighSurrogate = false;
                    } else if (!Character.isSurrogate(textChar)) {
                        charLimit--;
                        iMin++;
                    } else if (Character.isLowSurrogate(textChar)) {
                        iMin = -1;
                        break;
                    } else {
                        iMin++;
                        pendingHighSurrogate = true;
                    }
                }
            }

            if (iMax == -1 || iMin == -1) {
                return false;
            }
        } else {
            // Example: cursor 4 with offsets 10 and 2 in text of length 5 gives the range 0..5.
            iMax = Math.max(selectionStart - leftOffset, 0);
            iMin = Math.min(iEnd + rightOffset, editableText.length());
        }
        emojiSpanArr = editableText.getSpans(iMax, iMin, EmojiSpan.class);
        if (emojiSpanArr == null) {
            return false;
        }
        int length = emojiSpanArr.length;
        if (length <= 0) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            EmojiSpan emojiSpan = emojiSpanArr[i];
            spanStart = editableText.getSpanStart(emojiSpan);
            spanEnd = editableText.getSpanEnd(emojiSpan);
            // The range grows to take in every span it touches, so no span is cut in half.
            iMax = Math.min(spanStart, iMax);
            iMin = Math.max(spanEnd, iMin);
        }
        int deleteStart = Math.max(iMax, 0);
        int deleteEnd = Math.min(iMin, editableText.length());
        ((InputConnectionWrapper) inputConnection).beginBatchEdit();
        // inputConnection must be an InputConnectionWrapper, or the casts around this delete
        // throw; the batch groups the change into one edit.
        editableText.delete(deleteStart, deleteEnd);
        ((InputConnectionWrapper) inputConnection).endBatchEdit();
        return true;
    }

    /**
     * Returns whether the paint has a glyph for text[start..end). It computes this only while
     * record.state is 0 and stores the answer in the record. Example: a sequence the font lacks
     * stores 1 and returns false now and on every later call.
     */
    public final boolean checkGlyphSupport(CharSequence text, int start, int end, SpanRecord record) {
        if (record.state == 0) {
            TextPaintCache glyphChecker = this.glyphChecker;
            FlatTable table = record.table();
            int fieldOffset = table.offset(8);
            if (fieldOffset != 0) {
                table.buffer.getShort(fieldOffset + table.position);
            }
            ThreadLocal threadLocal = TextPaintCache.PAINT_CACHE;
            // One reusable builder per thread saves an allocation per check, and it is cleared
            // before each use.
            if (threadLocal.get() == null) {
                threadLocal.set(new StringBuilder());
            }
            StringBuilder stringBuilder = (StringBuilder) threadLocal.get();
            stringBuilder.setLength(0);
            for (; start < end; start++) {
                stringBuilder.append(text.charAt(start));
            }
            // 2 when the paint has a glyph for the sequence, 1 otherwise
            record.state = (byte) (1 << (glyphChecker.paint.hasGlyph(stringBuilder.toString()) ? 1 : 0));
        }
        return record.state == 2;
    }
}
