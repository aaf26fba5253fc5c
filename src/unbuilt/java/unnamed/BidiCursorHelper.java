/*
 * Computes the horizontal pixel position of a text cursor in an Android Layout, with special
 * handling for offsets that sit on line boundaries in bidirectional text. When snapping is off, or
 * the offset lies strictly inside a line, the Layout is asked directly. At a line's start or end,
 * the code finds the offset's paragraph in paragraphEnds and builds or reuses a cached
 * java.text.Bidi for that paragraph. It then reorders the line's runs visually to choose the
 * line's left edge, its right edge or an edge of a neighbouring run. paragraphEnds, bidiCache and
 * bidiCached share one index per paragraph.
 */
package unnamed;

import android.text.Layout;
import android.text.TextUtils;

import java.text.Bidi;
import java.util.ArrayList;

public final class BidiCursorHelper {
    public Layout layout;
    /**
     * Ascending paragraph end offsets held as Numbers. Entry i is the exclusive end of paragraph i
     * and also the start of paragraph i + 1.
     */
    public ArrayList paragraphEnds;
    /**
     * One Bidi per paragraph, or null when the paragraph needs no reordering. It is written with
     * set(), so it must already hold at least as many slots as paragraphEnds.
     */
    public ArrayList bidiCache;
    /**
     * True at index i once bidiCache entry i has been computed, so a cached null is told apart
     * from an entry not yet computed.
     */
    public boolean[] bidiCached;
    /**
     * Scratch array reused across calls to copy paragraph text. It is replaced when it is too
     * short.
     */
    public char[] charBuffer;

    /**
     * Clamps the offset to the end of its own line, then asks the Layout for the primary or
     * secondary caret position.
     */
    public final float getHorizontalPosition(int offset, boolean primary) {
        Layout layout = this.layout;
        int lineEnd = layout.getLineEnd(layout.getLineForOffset(offset));
        if (offset > lineEnd) {
            offset = lineEnd;
        }
        return primary ? layout.getPrimaryHorizontal(offset) : layout.getSecondaryHorizontal(offset);
    }

    public final float getCursorHorizontal(int offset, boolean primary, boolean snapToBoundary) {
        ArrayList paragraphEnds = this.paragraphEnds;
        Layout layout = this.layout;
        if (!snapToBoundary) {
            return getHorizontalPosition(offset, primary);
        }
        // Chooses the line that holds the offset: the first line for offsets at or before the text
        // start, and the last line at or past the text end.
        int line;
        if (offset <= 0) {
            line = 0;
        } else if (offset >= layout.getText().length()) {
            line = layout.getLineCount() - 1;
        } else {
            line = layout.getLineForOffset(offset);
            int lineStart = layout.getLineStart(line);
            int lineEnd = layout.getLineEnd(line);
            if (lineStart != offset) {
                if (lineEnd == offset && !snapToBoundary) {
                    line++;
                }
            } else if (snapToBoundary) {
                line--;
            }
        }
        int lineStart = layout.getLineStart(line);
        int lineEnd = layout.getLineEnd(line);
        // Offsets strictly inside the chosen line need none of the boundary logic below.
        if (offset != lineStart && offset != lineEnd) {
            return getHorizontalPosition(offset, primary);
        }
        float result;
        // Offsets at the very start or very end of the text fall through to the plain Layout
        // position.
        if (offset != 0 && offset != layout.getText().length()) {
            int index = ListUtils.findIndex(paragraphEnds, offset);
            int paragraph;
            // A negative result is decoded as an insertion point, -(index + 1). An exact hit on a
            // paragraph end means the offset starts the next paragraph, so the result is index +
            // 1. For example, with ends [10, 25], offset 15 gives index -2 and paragraph 1, and
            // offset 25 gives index 1 and paragraph 2.
            if (index < 0) {
                paragraph = -(index + 1);
            } else {
                paragraph = index + 1;
            }
            // When snapping, an offset exactly at a paragraph's end belongs to the paragraph it
            // ends. With ends [10, 25] and offset 25, paragraph 2 becomes paragraph 1.
            if (snapToBoundary && paragraph > 0) {
                int prevParagraph = paragraph - 1;
                if (offset == ((Number) paragraphEnds.get(prevParagraph)).intValue()) {
                    paragraph = prevParagraph;
                }
            }
            boolean paragraphRtl;
            // Direction is read from the line that holds the paragraph's first character. In
            // Layout, -1 means right-to-left.
            if (layout.getParagraphDirection(layout.getLineForOffset(paragraph == 0 ? 0
                    : ((Number) paragraphEnds.get(paragraph - 1)).intValue())) == -1) {
                paragraphRtl = true;
            } else {
                paragraphRtl = false;
            }
            // Trailing whitespace is left out, so the line Bidi covers only visible characters.
            int visibleEnd = skipTrailingWhitespace(lineEnd, lineStart);
            int paragraphStart;
            if (paragraph == 0) {
                paragraphStart = 0;
            } else {
                paragraphStart = ((Number) paragraphEnds.get(paragraph - 1)).intValue();
            }
            // The line range is made relative to the paragraph start, because the paragraph Bidi
            // is indexed from zero.
            int relStart = lineStart - paragraphStart;
            int relEnd = visibleEnd - paragraphStart;
            ArrayList cache = this.bidiCache;
            boolean[] cached = this.bidiCached;
            boolean isCached = cached[paragraph];
            Bidi bidi = null;
            Bidi paragraphBidi;
            if (isCached) {
                paragraphBidi = (Bidi) cache.get(paragraph);
            } else {
                int start;
                if (paragraph == 0) {
                    start = 0;
                } else {
                    start = ((Number) paragraphEnds.get(paragraph - 1)).intValue();
                }
                int end = ((Number) paragraphEnds.get(paragraph)).intValue();
                int length = end - start;
                char[] buf = this.charBuffer;
                // The buffer grows only when it is too small. It may be longer than needed, so
                // every use passes length explicitly.
                if (buf == null || buf.length < length) {
                    buf = new char[length];
                }
                TextUtils.getChars(layout.getText(), start, end, buf, 0);
                if (Bidi.requiresBidi(buf, 0, length)) {
                    int direction = layout.getParagraphDirection(layout.getLineForOffset(paragraph == 0 ? 0
                            : ((Number) paragraphEnds.get(paragraph - 1)).intValue())) == -1 ? 1 : 0;
                    paragraphBidi = new Bidi(buf, 0, null, 0, length, direction);
                    if (paragraphBidi.getRunCount() == 1) {
                        paragraphBidi = null;
                    }
                } else {
                    paragraphBidi = null;
                }
                cache.set(paragraph, paragraphBidi);
                cached[paragraph] = true;
                // Once a Bidi is built, the array it was given is never kept as scratch. A reused
                // buffer is dropped, and a newly allocated one is not stored.
                if (paragraphBidi != null) {
                    char[] buf1 = this.charBuffer;
                    if (buf == buf1) {
                        buf = null;
                    } else {
                        buf = buf1;
                    }
                }
                this.charBuffer = buf;
            }
            // A line Bidi with a single run has one direction throughout, and the simpler edge
            // logic at the end handles it.
            Bidi lineBidi = paragraphBidi != null ? paragraphBidi.createLineBidi(relStart, relEnd) : bidi;
            if (lineBidi != null && lineBidi.getRunCount() != 1) {
                int runCount = lineBidi.getRunCount();
                BidiRun[] runs = new BidiRun[runCount];
                for (int r = 0; r < runCount; r++) {
                    // Run bounds are shifted to absolute text offsets so they can be compared with
                    // offset and passed to the Layout.
                    int runStart = lineBidi.getRunStart(r) + lineStart;
                    int runLimit = lineBidi.getRunLimit(r) + lineStart;
                    boolean rtl = lineBidi.getRunLevel(r) % 2 == 1;
                    BidiRun run = new BidiRun();
                    run.start = runStart;
                    run.end = runLimit;
                    run.isRtl = rtl;
                    runs[r] = run;
                }
                int runCount1 = lineBidi.getRunCount();
                byte[] levels = new byte[runCount1];
                for (int r = 0; r < runCount1; r++) {
                    levels[r] = (byte) lineBidi.getRunLevel(r);
                }
                // After reordering, runs is in visual left-to-right order, and r is a visual
                // position.
                Bidi.reorderVisually(levels, 0, runs, 0, runCount);
                // Cursor at the line start: find the run that begins at the offset.
                if (offset == lineStart) {
                    int r = 0;
                    while (true) {
                        if (r >= runCount) {
                            r = -1;
                            break;
                        }
                        if (runs[r].start == offset) {
                            break;
                        }
                        r++;
                    }
                    BidiRun run = runs[r];
                    // From here, paragraphRtl no longer means the paragraph direction; it picks
                    // the side of the run the cursor goes on. It is inverted for the primary
                    // caret, or when the run shares the paragraph's direction.
                    if (primary || paragraphRtl == run.isRtl) {
                        if (!paragraphRtl) {
                            paragraphRtl = true;
                        } else {
                            paragraphRtl = false;
                        }
                    }
                    // The leftmost run with a left-side cursor uses the line's left edge. The
                    // rightmost run with a right-side cursor uses the line's right edge. Any other
                    // case takes the start of the visually adjacent run.
                    if (r == 0 && paragraphRtl) {
                        return layout.getLineLeft(line);
                    }
                    // runCount is decremented here, so from this point it is the index of the last
                    // run.
                    if (r == --runCount && !paragraphRtl) {
                        return layout.getLineRight(line);
                    }
                    if (paragraphRtl) {
                        r--;
                        return layout.getPrimaryHorizontal(runs[r].start);
                    }
                    r++;
                    return layout.getPrimaryHorizontal(runs[r].start);
                }
                // Cursor at the line end: match the run that ends at the offset, trimmed of
                // trailing whitespace when it lies past visibleEnd.
                int target = offset > visibleEnd ? skipTrailingWhitespace(offset, lineStart) : offset;
                int r = 0;
                while (true) {
                    if (r >= runCount) {
                        r = -1;
                        break;
                    }
                    if (runs[r].end == target) {
                        break;
                    }
                    r++;
                }
                BidiRun run = runs[r];
                // At a line end the flag is inverted only for the secondary caret, and only when
                // the run's direction differs from the paragraph's.
                if (!primary && paragraphRtl != run.isRtl) {
                    if (!paragraphRtl) {
                        paragraphRtl = true;
                    } else {
                        paragraphRtl = false;
                    }
                }
                if (r == 0 && paragraphRtl) {
                    return layout.getLineLeft(line);
                }
                if (r == --runCount && !paragraphRtl) {
                    return layout.getLineRight(line);
                }
                if (paragraphRtl) {
                    r--;
                    return layout.getPrimaryHorizontal(runs[r].end);
                }
                r++;
                return layout.getPrimaryHorizontal(runs[r].end);
            }
            // Single-direction line: the direction of the first character stands for the whole
            // line. The flipped flag then selects the left or right edge, mirrored between the
            // line start and the line end.
            boolean rtlCharAt = layout.isRtlCharAt(lineStart);
            if (primary || paragraphRtl == rtlCharAt) {
                if (!paragraphRtl) {
                    paragraphRtl = true;
                } else {
                    paragraphRtl = false;
                }
            }
            result = (offset == lineStart ? paragraphRtl : !paragraphRtl)
                    ? layout.getLineLeft(line) : layout.getLineRight(line);
        } else {
            result = getHorizontalPosition(offset, primary);
        }
        return result;
    }

    /**
     * Walks end back toward start over spaces, newlines and the Unicode separators U+1680, U+2000
     * to U+200A, U+205F and U+3000. The figure space U+2007 and tabs count as visible. Returns the
     * offset just after the last visible character, or start if there is none.
     */
    public final int skipTrailingWhitespace(int end, int start) {
        for (; end > start; end--) {
            char ch = layout.getText().charAt(end - 1);
            if (ch != ' ' && ch != '\n' && ch != '\u1680'
                    && (ch < '\u2000' || ch > '\u200a' || ch == '\u2007') && ch != '\u205f'
                    && ch != '\u3000') {
                break;
            }
        }
        return end;
    }
}
