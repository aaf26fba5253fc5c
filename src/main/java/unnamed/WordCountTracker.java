/*
 * Tracks a window of document text assembled from successive edits and counts words between given
 * offsets and a cursor offset. applyEdit seeds the window on the first edit, then grows it at
 * either end while each edit touches or consistently overlaps the previous one, and drops it
 * otherwise. computeWordCounts reads the window, textStart and selectionEnd, so text must already
 * be set before it is called.
 */
package unnamed;

import java.text.BreakIterator;
import java.util.regex.Pattern;

public final class WordCountTracker {
    /**
     * A segment made wholly of Java space characters or regex whitespace is not counted as a word.
     */
    public static final Pattern WHITESPACE_PATTERN = Pattern.compile("[\\p{javaSpaceChar}\\s]+");
    public String text;
    public int textStart;
    public int replacedStart;
    /**
     * Absolute cursor offset that all counts are measured against; this class never assigns it.
     */
    public int selectionEnd;
    public String replacedText;

    public final boolean computeWordCounts(int start, int end, int[] outCounts) {
        outCounts[1] = 0;
        outCounts[0] = 0;
        int relStart = start - textStart;
        int relEnd = end - textStart;
        // An empty or reversed range, or either offset outside the window, returns false with both
        // counts left at zero.
        if (relStart >= relEnd || relStart < 0 || relStart >= text.length()
                || relEnd <= 0 || relEnd > text.length()) {
            return false;
        }
        int relCursor = selectionEnd - textStart;
        BreakIterator bi = BreakIterator.getWordInstance();
        bi.setText(text);
        Pattern ws = WHITESPACE_PATTERN;
        // A start at or before the cursor walks forward over word-break segments and stores a
        // negative count; e.g. text "ab cd" at 0, cursor 5, start 0: segments "ab", " ", "cd" give
        // -2.
        if (relStart <= relCursor) {
            int count = 0;
            while (relStart < relCursor) {
                int next = bi.following(relStart);
                if (!ws.matcher(text.substring(relStart, next)).matches()) {
                    count++;
                }
                relStart = next;
            }
            outCounts[0] = -count;
        } else {
            int count = 0;
            int pos = relStart;
            while (pos > relCursor) {
                int prev = bi.preceding(pos);
                if (!ws.matcher(text.substring(prev, pos)).matches()) {
                    count++;
                }
                pos = prev;
            }
            outCounts[0] = count;
            // When start falls inside a word, the backward walk counted that word's leading part,
            // so the whole word is subtracted; e.g. "ab cd", cursor 0, start 4: "c" and "ab" give
            // 2, minus "cd" gives 1.
            if (!bi.isBoundary(relStart)) {
                int wordStart = bi.preceding(relStart);
                int wordEnd = bi.following(relStart);
                if (!ws.matcher(text.substring(wordStart, wordEnd)).matches()) {
                    outCounts[0]--;
                }
            }
        }
        // The end offset uses the same walk, without the split-word correction.
        if (relEnd <= relCursor) {
            int count = 0;
            while (relEnd < relCursor) {
                int next = bi.following(relEnd);
                if (!ws.matcher(text.substring(relEnd, next)).matches()) {
                    count++;
                }
                relEnd = next;
            }
            outCounts[1] = -count;
        } else {
            int count = 0;
            int pos = relEnd;
            while (pos > relCursor) {
                int prev = bi.preceding(pos);
                if (!ws.matcher(text.substring(prev, pos)).matches()) {
                    count++;
                }
                pos = prev;
            }
            outCounts[1] = count;
        }
        return true;
    }

    public final boolean applyEdit(int start, String newText) {
        if (text == null) {
            text = newText;
            textStart = start;
            replacedText = newText;
            replacedStart = start;
            return true;
        }
        int newEnd = start + newText.length();
        int repEnd = replacedStart + replacedText.length();
        boolean overlapMatches;
        // Ranges overlap only when each starts before the other ends; ranges that merely touch do
        // not.
        if (replacedStart <= start ? start < repEnd : newEnd > replacedStart) {
            int overlapStart = Math.max(replacedStart, start);
            int overlapEnd = Math.min(repEnd, newEnd);
            // Characters shared by the previous and new edit must agree for the overlap to count
            // as consistent.
            overlapMatches = replacedText.regionMatches(
                    overlapStart - replacedStart,
                    newText,
                    overlapStart - start,
                    overlapEnd - overlapStart);
        } else {
            overlapMatches = false;
        }
        // Edits that neither touch nor consistently overlap the last one drop the tracked text.
        if (replacedStart != newEnd && repEnd != start && !overlapMatches) {
            text = null;
            replacedText = null;
            return false;
        }
        replacedText = newText;
        replacedStart = start;
        int textEnd = start + newText.length();
        int oldTextEnd = textStart + text.length();
        // Only the parts of newText outside the window are added, and characters inside it stay
        // unchanged; e.g. window "hello" at 10, last edit "llo" at 12, applyEdit(15, " world")
        // touches at 15 and appends, giving "hello world".
        if (start < textStart) {
            text = newText.substring(0, textStart - start) + text;
            textStart = start;
        }
        if (textEnd > oldTextEnd) {
            text = text + newText.substring(oldTextEnd - start, newText.length());
        }
        return true;
    }
}
