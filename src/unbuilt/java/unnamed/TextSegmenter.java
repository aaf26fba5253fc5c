/*
 * Finds the next or previous text segment around an offset, in one of three modes fixed by the
 * mode byte. Mode 0 steps between BreakIterator boundaries, mode 1 finds runs of letters and
 * digits using BreakIterator plus code point checks, and any other value returns whole lines from
 * a TextLayoutResult. impl holds the BreakIterator for modes 0 and 1 and the layout result
 * otherwise, and must be set before setText or any query. Each query returns the pair built by
 * makeRange, or null when no segment lies in that direction.
 */
package unnamed;

import java.text.BreakIterator;
import java.util.ArrayList;

public final class TextSegmenter extends TextSegmentBase {
    public static TextSegmenter characterSegmenter;
    public static TextSegmenter wordSegmenter;
    public static TextSegmenter lineSegmenter;
    /**
     * Every read is null-checked, and when it is null RuntimeUtils.throwUninitializedProperty is
     * called with the name of the expected property.
     */
    public Object impl;
    public final byte mode;

    public TextSegmenter(byte segmentMode) {
        super();
        mode = segmentMode;
    }

    /**
     * In every mode the result is null for empty text or for an offset at or past the end; a
     * negative offset is treated as the text start.
     */
    @Override
    public final int[] getNextSegmentRange(int offset) {
        byte mode = this.mode;
        if (mode != 0) {
            if (mode != 1) {
                if (getText().length() > 0 && offset < getText().length()) {
                    TextLayoutResult layoutResult = (TextLayoutResult)this.impl;
                    int line;
                    if (offset < 0) {
                        if (layoutResult == null) {
                            RuntimeUtils.throwUninitializedProperty("layoutResult");
                            layoutResult = null;
                        }
                        line = layoutResult.getLineIndex(0);
                    } else {
                        if (layoutResult == null) {
                            RuntimeUtils.throwUninitializedProperty("layoutResult");
                            layoutResult = null;
                        }
                        line = layoutResult.getLineIndex(offset);
                        // If mapToOffset(line, 2), which becomes the range start, differs from
                        // offset, the next line is used: offset 5 on a line whose range start is 0
                        // moves the search to the following line.
                        if (mapToOffset(line, 2) != offset) {
                            line++;
                        }
                    }

                    TextLayoutResult layoutResult1 = (TextLayoutResult)this.impl;
                    if (layoutResult1 == null) {
                        RuntimeUtils.throwUninitializedProperty("layoutResult");
                        layoutResult1 = null;
                    }

                    // Past the last line there is no next segment. The range runs from the kind-2
                    // offset to one past the kind-1 offset of that line.
                    if (line < layoutResult1.breakerState.lineCount) {
                        return makeRange(mapToOffset(line, 2), mapToOffset(line, 1) + 1);
                    }
                }
            } else {
                if (getText().length() > 0 && offset < getText().length()) {
                    int currentOffset = offset;
                    if (currentOffset < 0) {
                        currentOffset = 0;
                    }

                    // Because the second half holds whenever the first does, the loop runs exactly
                    // while the character at currentOffset is not a letter or digit, moving to the
                    // next boundary each time.
                    while (!isWordChar(currentOffset) && (!isWordChar(currentOffset) || currentOffset != 0 && isWordChar(currentOffset - 1))) {
                        BreakIterator iterator = (BreakIterator)this.impl;
                        if (iterator == null) {
                            RuntimeUtils.throwUninitializedProperty("impl");
                            iterator = null;
                        }

                        currentOffset = iterator.following(currentOffset);
                        // following returns -1 (BreakIterator.DONE) when no boundary is left, so
                        // the search ends with null.
                        if (currentOffset != -1) {
                            continue;
                        }

                        return null;
                    }

                    BreakIterator iterator1 = (BreakIterator)this.impl;
                    if (iterator1 == null) {
                        RuntimeUtils.throwUninitializedProperty("impl");
                        iterator1 = null;
                    }

                    int nextEnd = iterator1.following(currentOffset);
                    // The range is kept only if it ends a word. With a word iterator on "hi there"
                    // and offset 2, the loop moves to 3 and the next boundary, 8, is a segment
                    // end, giving 3 to 8. An offset inside a word starts the range at that offset:
                    // offset 1 gives 1 to 2.
                    if (nextEnd != -1 && isSegmentEnd(nextEnd)) {
                        return makeRange(currentOffset, nextEnd);
                    }

                    return null;
                }
            }
        } else {
            if (getText().length() > 0 && offset < getText().length()) {
                int currentOffset = offset;
                if (currentOffset < 0) {
                    currentOffset = 0;
                }

                while (true) {
                    BreakIterator iterator = (BreakIterator)this.impl;
                    if (iterator == null) {
                        RuntimeUtils.throwUninitializedProperty("impl");
                        iterator = null;
                    }

                    // Moves forward to the first boundary at or after offset, then returns the
                    // span to the following boundary; with a character iterator on "abc" and
                    // offset 1 the result is 1 to 2.
                    if (!iterator.isBoundary(currentOffset)) {
                        iterator = (BreakIterator)this.impl;
                        if (iterator == null) {
                            RuntimeUtils.throwUninitializedProperty("impl");
                            iterator = null;
                        }

                        currentOffset = iterator.following(currentOffset);
                        if (currentOffset != -1) {
                            continue;
                        }

                        return null;
                    }

                    iterator = (BreakIterator)this.impl;
                    if (iterator == null) {
                        RuntimeUtils.throwUninitializedProperty("impl");
                        iterator = null;
                    }

                    int nextEnd = iterator.following(currentOffset);
                    if (nextEnd == -1) {
                        return null;
                    }

                    return makeRange(currentOffset, nextEnd);
                }
            }
        }

        return null;
    }

    /**
     * Mirrors the forward search: null for empty text or an offset of 0 or less, and offsets past
     * the end are treated as the text length.
     */
    @Override
    public final int[] getPrevSegmentRange(int offset) {
        byte mode = this.mode;
        if (mode != 0) {
            if (mode != 1) {
                if (getText().length() > 0 && offset > 0) {
                    int length = getText().length();
                    TextLayoutResult layoutResult = (TextLayoutResult)this.impl;
                    int line;
                    if (offset > length) {
                        if (layoutResult == null) {
                            RuntimeUtils.throwUninitializedProperty("layoutResult");
                            layoutResult = null;
                        }
                        line = layoutResult.getLineIndex(getText().length());
                    } else {
                        if (layoutResult == null) {
                            RuntimeUtils.throwUninitializedProperty("layoutResult");
                            layoutResult = null;
                        }
                        line = layoutResult.getLineIndex(offset);
                        // If one past the line's kind-1 offset differs from offset, the previous
                        // line is used, so the returned line ends at or before offset; a negative
                        // line means none is left.
                        if (mapToOffset(line, 1) + 1 != offset) {
                            line--;
                        }
                    }

                    if (line >= 0) {
                        return makeRange(mapToOffset(line, 2), mapToOffset(line, 1) + 1);
                    }
                }
            } else {
                int length = getText().length();
                if (length > 0 && offset > 0) {
                    int currentOffset = offset;
                    if (currentOffset > length) {
                        currentOffset = length;
                    }

                    // isSegmentEnd needs a word character before currentOffset, so this loop runs
                    // exactly while the character before currentOffset is not a letter or digit,
                    // stepping back one boundary at a time.
                    while (currentOffset > 0 && !isWordChar(currentOffset - 1) && !isSegmentEnd(currentOffset)) {
                        BreakIterator iterator = (BreakIterator)this.impl;
                        if (iterator == null) {
                            RuntimeUtils.throwUninitializedProperty("impl");
                            iterator = null;
                        }

                        currentOffset = iterator.preceding(currentOffset);
                        if (currentOffset != -1) {
                            continue;
                        }

                        return null;
                    }

                    BreakIterator iterator = (BreakIterator)this.impl;
                    if (iterator == null) {
                        RuntimeUtils.throwUninitializedProperty("impl");
                        iterator = null;
                    }

                    int prevStart = iterator.preceding(currentOffset);
                    // Kept only if prevStart begins a word. On "hi there" with offset 3 the loop
                    // steps back to 2 and preceding gives 0, so the range is 0 to 2. If the loop
                    // reached 0, preceding returns -1 and the result is null.
                    if (prevStart != -1 && isWordChar(prevStart) && (prevStart == 0 || !isWordChar(prevStart - 1))) {
                        return makeRange(prevStart, currentOffset);
                    }

                    return null;
                }
            }
        } else {
            int length = getText().length();
            if (length > 0 && offset > 0) {
                int currentOffset = offset;
                if (currentOffset > length) {
                    currentOffset = length;
                }

                BreakIterator iterator;
                while (true) {
                    iterator = (BreakIterator)this.impl;
                    if (iterator == null) {
                        RuntimeUtils.throwUninitializedProperty("impl");
                        iterator = null;
                    }

                    // Steps back to the nearest boundary at or before offset, then returns the
                    // span from the boundary before it.
                    if (iterator.isBoundary(currentOffset)) {
                        iterator = (BreakIterator)this.impl;
                        if (iterator == null) {
                            RuntimeUtils.throwUninitializedProperty("impl");
                            iterator = null;
                        }

                        int prevStart = iterator.preceding(currentOffset);
                        if (prevStart == -1) {
                            return null;
                        }

                        return makeRange(prevStart, currentOffset);
                    }

                    iterator = (BreakIterator)this.impl;
                    if (iterator == null) {
                        RuntimeUtils.throwUninitializedProperty("impl");
                        iterator = null;
                    }

                    currentOffset = iterator.preceding(currentOffset);
                    if (currentOffset != -1) {
                        continue;
                    }

                    break;
                }

                return null;
            }
        }

        return null;
    }

    /**
     * Returns an offset on the given line. When kind differs from getLastLineIndex of the line's
     * boundary, that boundary itself is returned; otherwise the offset is read from the run
     * holding the line. Callers pass 2 for a range start and 1 for the value whose successor is
     * the range end.
     */
    public final int mapToOffset(int line, int kind) {
        TextLayoutResult layoutResult = (TextLayoutResult)this.impl;
        if (layoutResult == null) {
            RuntimeUtils.throwUninitializedProperty("layoutResult");
            layoutResult = null;
        }

        int boundary = layoutResult.getLineBoundary(line);
        layoutResult = (TextLayoutResult)this.impl;
        if (layoutResult == null) {
            RuntimeUtils.throwUninitializedProperty("layoutResult");
            layoutResult = null;
        }

        int lastLine = layoutResult.getLastLineIndex(boundary);
        TextLayoutResult layoutResult1;
        if (kind != lastLine) {
            layoutResult1 = (TextLayoutResult)this.impl;
            if (layoutResult1 == null) {
                RuntimeUtils.throwUninitializedProperty("layoutResult");
                layoutResult1 = null;
            }

            return layoutResult1.getLineBoundary(line);
        }

        layoutResult1 = (TextLayoutResult)this.impl;
        if (layoutResult1 == null) {
            RuntimeUtils.throwUninitializedProperty("layoutResult");
            layoutResult1 = null;
        }

        LineBreakerState state = layoutResult1.breakerState;
        state.seek(line);
        ArrayList runs = state.runs;
        LineRun run = (LineRun)runs.get(BinarySearchUtil.findIndex(line, runs));
        TextRunLayout layout = run.layout;
        int localOffset = line - run.startIndex;
        return run.baseOffset + layout.positions.getOffsetAt(localOffset) - 1;
    }

    /**
     * Stores the text. For modes 0 and 1 it also calls setText on the BreakIterator in impl, which
     * resets it to the start of the new text; impl must already hold an iterator there.
     */
    public final void setText(String text) {
        if (mode != 0) {
            this.text = text;
            // Other modes keep only the text, because their impl is a layout result rather than an
            // iterator.
            if (mode != 1) {
                return;
            }
            BreakIterator iterator = (BreakIterator)this.impl;
            if (iterator == null) {
                RuntimeUtils.throwUninitializedProperty("impl");
                iterator = null;
            }

            iterator.setText(text);
        } else {
            this.text = text;
            BreakIterator iterator = (BreakIterator)this.impl;
            if (iterator == null) {
                RuntimeUtils.throwUninitializedProperty("impl");
                iterator = null;
            }

            iterator.setText(text);
        }
    }

    /**
     * True when offset directly follows a letter or digit and is either the text end or before a
     * non-word character; on "hi there" this holds for 2 and 8 but not for 1.
     */
    public final boolean isSegmentEnd(int offset) {
        return offset > 0 && isWordChar(offset - 1) && (offset == getText().length() || !isWordChar(offset));
    }

    /**
     * Offsets out of range are not word characters. codePointAt reads a whole surrogate pair when
     * offset is at its high half, so letters outside the basic plane count.
     */
    public final boolean isWordChar(int offset) {
        return offset >= 0 && offset < getText().length() ? Character.isLetterOrDigit(getText().codePointAt(offset)) : false;
    }
}
