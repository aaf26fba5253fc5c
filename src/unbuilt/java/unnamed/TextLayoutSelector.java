/*
 * Finds page-sized text ranges for moving forward or backward through laid-out text, where a page
 * is the pixel height of the node's bounds. Both range methods map an offset to a line, step by
 * that height through layoutResult's line tops, and turn the target line back into an offset with
 * getLineEnd before calling getRange. node and layoutResult must be set first.
 */
package unnamed;

import java.util.ArrayList;

public final class TextLayoutSelector extends TextSegmentBase {
    public static TextLayoutSelector instance;

    public FeatureContext node;
    public LayoutResult layoutResult;

    @Override
    public final int[] getNextLineRange(int startPosition) {
        // Empty text, or a start at or past the end of the text, has no next range.
        if (getText().length() <= 0 || startPosition >= getText().length()) {
            return null;
        }
        int height;
        try {
            FeatureContext featureContext = this.node;
            if (featureContext == null) {
                RuntimeUtils.throwUninitializedProperty("node");
            }
            FloatRect bounds = featureContext.getBounds();
            height = Math.round(bounds.bottom - bounds.top);
        } catch (IllegalStateException e) {
            return null;
        }
        if (startPosition <= 0) {
            startPosition = 0;
        }
        LayoutResult textLayoutResult = this.layoutResult;
        if (textLayoutResult == null) {
            RuntimeUtils.throwUninitializedProperty("layoutResult");
        }
        int lineIndex = textLayoutResult.getLineForOffset(startPosition);
        LayoutResult textLayoutResult2 = this.layoutResult;
        if (textLayoutResult2 == null) {
            RuntimeUtils.throwUninitializedProperty("layoutResult");
        }
        float targetY = height + textLayoutResult2.getLineTop(lineIndex);
        LayoutResult textLayoutResult3 = this.layoutResult;
        if (textLayoutResult3 == null) {
            RuntimeUtils.throwUninitializedProperty("layoutResult");
        }
        float lastLineTop = textLayoutResult3.getLineTop(textLayoutResult3.paragraphs.lineCount - 1);
        // For example, a start line top of 40 and a height of 100 give a targetY of 140. If 140 is
        // less than the last line's top, the line at that y ends the page; otherwise the page runs
        // through the last line.
        int nextLineIndex = targetY < lastLineTop
                ? textLayoutResult3.getLineForVerticalPosition(targetY)
                : textLayoutResult3.paragraphs.lineCount;
        // The range ends one past the offset that getLineEnd, with direction 1, returns for the
        // line before nextLineIndex.
        return getRange(startPosition, getLineEnd(nextLineIndex - 1, 1) + 1);
    }

    @Override
    public final int[] getPreviousLineRange(int endPosition) {
        if (getText().length() <= 0 || endPosition <= 0) {
            return null;
        }
        int height;
        try {
            FeatureContext featureContext = this.node;
            if (featureContext == null) {
                RuntimeUtils.throwUninitializedProperty("node");
            }
            FloatRect bounds = featureContext.getBounds();
            height = Math.round(bounds.bottom - bounds.top);
        } catch (IllegalStateException e) {
            return null;
        }
        int length = getText().length();
        if (length <= endPosition) {
            endPosition = length;
        }
        LayoutResult textLayoutResult = this.layoutResult;
        if (textLayoutResult == null) {
            RuntimeUtils.throwUninitializedProperty("layoutResult");
        }
        int lineIndex = textLayoutResult.getLineForOffset(endPosition);
        LayoutResult textLayoutResult2 = this.layoutResult;
        if (textLayoutResult2 == null) {
            RuntimeUtils.throwUninitializedProperty("layoutResult");
        }
        float f = textLayoutResult2.getLineTop(lineIndex) - height;
        int previousLineIndex = f > 0.0f ? textLayoutResult2.getLineForVerticalPosition(f) : 0;
        // When endPosition is the end of the text and the step moved up at least one line, the
        // range starts from the following line.
        int lineStart = getLineEnd(
                previousLineIndex + ((endPosition == getText().length() && previousLineIndex < lineIndex) ? 1 : 0), 2
        );
        return getRange(lineStart, endPosition);
    }

    /**
     * Maps a line to an offset. It returns the line's start when the paragraph direction at that
     * start differs from direction, and otherwise the paragraph-based end below.
     */
    public final int getLineEnd(int line, int direction) {
        LayoutResult textLayoutResult = this.layoutResult;
        if (textLayoutResult == null) {
            RuntimeUtils.throwUninitializedProperty("layoutResult");
        }
        int lineIndex = textLayoutResult.getLineStart(line);
        LayoutResult textLayoutResult2 = this.layoutResult;
        if (textLayoutResult2 == null) {
            RuntimeUtils.throwUninitializedProperty("layoutResult");
        }
        int lineEnd = textLayoutResult2.getParagraphDirection(lineIndex);
        if (direction != lineEnd) {
            return textLayoutResult2.getLineStart(line);
        }
        // Last offset of the line, taken from the paragraph that contains it
        ParagraphGroup paragraphs = textLayoutResult2.paragraphs;
        paragraphs.checkLineIndex(line);
        ArrayList infos = paragraphs.paragraphInfos;
        ParagraphEntry entry = (ParagraphEntry) infos.get(ParagraphSearch.findByLineIndex(line, infos));
        TextParagraph paragraph = entry.paragraph;
        int localLine = line - entry.startLineIndex;
        return paragraph.layout.getLineEnd(localLine) + entry.startIndex - 1;
    }
}
