package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.view.KeyEvent;

/** Helper methods that delete a {@link DeleteSpan} as a single unit. */
public abstract class SpanDeleteUtil {

  /**
   * Handles a backspace or forward delete key press (forward is true, back is false) at a
   * collapsed selection: if a {@link DeleteSpan} touches the cursor on the matching side or
   * contains it, the whole span is deleted.
   *
   * <p>Key events with modifiers are ignored.
   *
   * @return true if span was found and deleted, false otherwise.
   */
  public static boolean deleteSpanOnKey(Editable editable, KeyEvent event, boolean forward) {
    // Modified key presses (Shift, Ctrl, Alt and so on) fall through to the default key handling.
    if (KeyEvent.metaStateHasNoModifiers(event.getMetaState())) {
      int start = Selection.getSelectionStart(editable);
      int end = Selection.getSelectionEnd(editable);

      // Only a collapsed selection counts; -1 means the text has no selection at all.
      if ((start != -1) && (end != -1) && (start == end)) {
        DeleteSpan[] spans = editable.getSpans(start, end, DeleteSpan.class);

        if (spans != null) {
          int count = spans.length;
          if (count > 0) {
            for (int index = 0; index < count; index++) {
              Object span = spans[index];
              int spanStart = editable.getSpanStart(span);
              int spanEnd = editable.getSpanEnd(span);

              // Forward delete needs a span that starts at the cursor, backspace one that ends
              // there. For a span over [4, 9], forward delete at 4 or backspace at 9 removes all
              // of 4..9.
              boolean keyHit = (forward && (spanStart == start)) || (!forward && (spanEnd == start));

              // A cursor strictly inside the span removes it whatever the direction.
              boolean wrongSpotGotForwardDelete = (start > spanStart) && (start < spanEnd);

              if (keyHit || wrongSpotGotForwardDelete) {
                editable.delete(spanStart, spanEnd);
                // Stops after the first deletion because it shifts the offsets of every later
                // span.
                return true;
              }
            }
          }
        }
      }
    }
    return false;
  }

  /**
   * Deletes the {@link DeleteSpan}s around a collapsed selection, widening the deleted range so
   * that it covers every span found in it.
   *
   * @param editor receives the batch edit calls around the deletion.
   * @param editable the text to edit.
   * @param octetsBack how far to look before the cursor.
   * @param octetsForward how far to look after the cursor.
   * @param oppositeOfLocaleTest if true, the distances count code points (a surrogate pair counts
   *     once) and a broken surrogate pair makes the call do nothing; otherwise they count chars.
   * @return whether a change was made or not.
   */
  public static boolean deleteSpansAroundSelection(
      BatchEditor editor,
      Editable editable,
      int octetsBack,
      int octetsForward,
      boolean oppositeOfLocaleTest) {
    boolean changed = false;
    // A null editable or a negative distance makes the call return false without touching the
    // text.
    boolean enabled = (editable != null) && (octetsBack >= 0) && (octetsForward >= 0);
    if (enabled) {
      int start = Selection.getSelectionStart(editable);
      int end = Selection.getSelectionEnd(editable);

      boolean selectionIsEmpty = (start != -1) && (end != -1) && (start == end);
      // Only consider 'empty' selections:
      if (selectionIsEmpty) {
        // Without a change below, the range is just the cursor itself.
        int leftmost = start;
        int rightmost = end;
        if (oppositeOfLocaleTest) {
          // Step back over code points; -1 marks an invalid range or a broken surrogate pair.
          int backwardStart = start;
          int remainingBack = Math.max(octetsBack, 0);
          int textLength = editable.length();
          if (backwardStart < 0 || textLength < backwardStart || remainingBack < 0) {
            backwardStart = -1;
          } else {
            boolean awaitingHighSurrogate = false;
            while (remainingBack != 0) {
              backwardStart--;
              if (backwardStart < 0) {
                // Running past the start of the text clamps to 0, unless a low surrogate is still
                // waiting for its high half.
                backwardStart = awaitingHighSurrogate ? -1 : 0;
                break;
              }
              char ch = editable.charAt(backwardStart);
              if (awaitingHighSurrogate) {
                if (Character.isHighSurrogate(ch)) {
                  remainingBack--;
                  awaitingHighSurrogate = false;
                  continue;
                }
                backwardStart = -1;
                break;
              }
              if (!Character.isSurrogate(ch)) {
                remainingBack--;
                continue;
              }
              // Stepping backward should meet a low surrogate first. A high one here means the
              // cursor sits inside a pair or after a lone high surrogate.
              if (Character.isHighSurrogate(ch)) {
                backwardStart = -1;
                break;
              }
              awaitingHighSurrogate = true;
            }
          }

          // Step forward over code points the same way.
          int forwardStop = end;
          int remainingForward = Math.max(octetsForward, 0);
          int textEnd = editable.length();
          if (forwardStop < 0 || textEnd < forwardStop || remainingForward < 0) {
            forwardStop = -1;
          } else {
            boolean awaitingLowSurrogate = false;
            while (remainingForward != 0) {
              if (forwardStop >= textEnd) {
                // Reaching the end of the text clamps to its length, unless a high surrogate is
                // still waiting for its low half.
                forwardStop = awaitingLowSurrogate ? -1 : textEnd;
                break;
              }
              char ch = editable.charAt(forwardStop);
              if (awaitingLowSurrogate) {
                if (Character.isLowSurrogate(ch)) {
                  remainingForward--;
                  forwardStop++;
                  awaitingLowSurrogate = false;
                  continue;
                }
                forwardStop = -1;
                break;
              }
              if (!Character.isSurrogate(ch)) {
                remainingForward--;
                forwardStop++;
                continue;
              }
              // Stepping forward should meet a high surrogate first. A lone low one fails the
              // walk.
              if (Character.isLowSurrogate(ch)) {
                forwardStop = -1;
                break;
              }
              forwardStop++;
              awaitingLowSurrogate = true;
            }
          }

          if ((backwardStart != -1) && (forwardStop != -1)) {
            leftmost = backwardStart;
            rightmost = forwardStop;
          } else {
            // If either walk fails, nothing is deleted and the call returns false.
            return changed;
          }
        } else {
          // Distances count chars here, clamped to the text. With cursor 3, back 5 and forward 2
          // in 4 chars, the range is [0, 4].
          leftmost = Math.max(start - octetsBack, 0);
          rightmost = Math.min(end + octetsForward, editable.length());
        }

        // If no span overlaps the range, nothing is deleted, not even the plain characters in it.
        DeleteSpan[] spans = editable.getSpans(leftmost, rightmost, DeleteSpan.class);
        if (spans != null) {
          int count = spans.length;
          if (count > 0) {
            for (int j = 0; j < count; j++) {
              DeleteSpan span = spans[j];
              // Widen the range to cover the span.
              int spanStart = editable.getSpanStart(span);
              int spanEnd = editable.getSpanEnd(span);

              // For example, cursor 10 with back 2 and forward 1 gives [8, 11]. A span over [6, 9]
              // widens it to [6, 11].
              leftmost = Math.min(spanStart, leftmost);
              rightmost = Math.max(spanEnd, rightmost);
            }

            leftmost = Math.max(leftmost, 0);
            rightmost = Math.min(rightmost, editable.length());

            // The batch edit makes observers see the deletion as a single change.
            editor.beginBatchEdit();
            editable.delete(leftmost, rightmost);
            editor.endBatchEdit();
            changed = true;
          }
        }
      }
    }

    return changed;
  }
}
