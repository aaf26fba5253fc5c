/*
 * Strips common indentation, or a "|" margin, from multi-line text. Both methods split the text
 * into lines, drop the first and last line when they are blank, rewrite the remaining lines, and
 * join them into a builder presized to the input length.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class StringIndents extends TextAppender {
    /**
     * Removes the smallest leading-whitespace width found among non-blank lines from every kept
     * line. Example: lines "  a" and "    b" give a minimum of 2, so they become "a" and "  b".
     */
    public static String trimIndent(String text) {
        List lines = StringHelper.lines(text);
        ArrayList nonBlankLines = new ArrayList<>();
        Iterator iterator = lines.iterator();
        while (iterator.hasNext()) {
            Object line = iterator.next();
            if (!StringHelper.isBlank((String) line)) {
                nonBlankLines.add(line);
            }
        }
        ArrayList indents = new ArrayList<>(CollectionUtils2.sizeOrDefault(nonBlankLines, 10));
        int size = nonBlankLines.size();
        int index = 0;
        int lineIndex = 0;
        while (lineIndex < size) {
            Object item = nonBlankLines.get(lineIndex);
            lineIndex++;
            String line = (String) item;
            int lineLength = line.length();
            int indent = 0;
            // Counts leading whitespace; -1 means no non-whitespace character was found, and that
            // case falls back to the full line length.
            while (true) {
                if (indent >= lineLength) {
                    indent = -1;
                    break;
                }
                if (!CharUtils.isWhitespace(line.charAt(indent))) {
                    break;
                }
                indent++;
            }
            if (indent == -1) {
                indent = line.length();
            }
            indents.add(Integer.valueOf(indent));
        }
        Iterator indentIterator = indents.iterator();
        boolean hasNext = indentIterator.hasNext();
        String result = null;
        Comparable minElement;
        // Takes the minimum of the widths; with no non-blank lines it stays null, the indent
        // becomes 0 and lines pass through unchanged.
        if (!hasNext) {
            minElement = null;
        } else {
            minElement = (Comparable) indentIterator.next();
            while (indentIterator.hasNext()) {
                Comparable element = (Comparable) indentIterator.next();
                if (minElement.compareTo(element) > 0) {
                    minElement = element;
                }
            }
        }
        Integer minIndentValue = (Integer) minElement;
        int minCommonIndent;
        if (minIndentValue != null) {
            minCommonIndent = minIndentValue;
        } else {
            minCommonIndent = 0;
        }
        int length = text.length();
        lines.size();
        int lastIndex = ListUtils.lastIndex(lines);
        ArrayList trimmedLines = new ArrayList<>();
        for (Object item : lines) {
            int nextIndex = index + 1;
            // The counter only goes negative after int overflow, which the helper reports as an
            // error.
            if (index < 0) {
                ListUtils.throwIndexOverflow();
                throw null;
            }
            String line = (String) item;
            String trimmed;
            // Only the first and last lines are dropped, and only when blank; every other line,
            // blank or not, is kept and trimmed.
            if (index != 0 && index != lastIndex || !StringHelper.isBlank(line)) {
                if (minCommonIndent < 0) {
                    Failures.throwInvalidArgument(StringFormats.wrapNumber(minCommonIndent, "Requested character count ", " is less than zero."));
                    return result;
                }
                // Drops min(indent, line length) characters. Example: a middle line of one space
                // with an indent of 4 becomes empty instead of failing.
                int dropCount = line.length();
                if (minCommonIndent <= dropCount) {
                    dropCount = minCommonIndent;
                }
                trimmed = line.substring(dropCount);
            } else {
                trimmed = null;
            }
            if (trimmed != null) {
                trimmedLines.add(trimmed);
            }
            index = nextIndex;
        }
        StringBuilder builder = new StringBuilder(length);
        CollectionUtils.joinLines(trimmedLines, builder);
        result = builder.toString();
        return result;
    }

    /**
     * Removes leading whitespace plus one "|" from each kept line; lines without that margin stay
     * as they are. Example: "  |foo" becomes "foo", while "  bar" stays "  bar".
     */
    public static String trimMargin(String text) {
        // The margin prefix is the constant "|", so this blank check always passes and the
        // exception branch is not taken.
        boolean blankPrefix = StringHelper.isBlank("|");
        String result = null;
        if (!blankPrefix) {
            List lines = StringHelper.lines(text);
            int length = text.length();
            lines.size();
            int lastIndex = ListUtils.lastIndex(lines);
            ArrayList trimmedLines = new ArrayList<>();
            Iterator iterator = lines.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                String line = (String) item;
                // Same rule as trimIndent: the first and last lines are dropped only when blank.
                if (index != 0 && index != lastIndex || !StringHelper.isBlank(line)) {
                    int lineLength = line.length();
                    int firstNonWhitespace = 0;
                    while (true) {
                        if (firstNonWhitespace >= lineLength) {
                            firstNonWhitespace = -1;
                            break;
                        }
                        if (!CharUtils.isWhitespace(line.charAt(firstNonWhitespace))) {
                            break;
                        }
                        firstNonWhitespace++;
                    }
                    String stripped;
                    // A line of only whitespace gives -1 and is kept unchanged; startsWith at the
                    // first non-whitespace index requires the margin to sit exactly there.
                    if (firstNonWhitespace != -1 && line.startsWith("|", firstNonWhitespace)) {
                        stripped = line.substring("|".length() + firstNonWhitespace);
                    } else {
                        stripped = null;
                    }
                    if (stripped != null) {
                        line = stripped;
                    }
                } else {
                    line = null;
                }
                if (line != null) {
                    trimmedLines.add(line);
                }
                index = nextIndex;
            }
            StringBuilder builder = new StringBuilder(length);
            CollectionUtils.joinLines(trimmedLines, builder);
            result = builder.toString();
        } else {
            Failures.throwIllegalArgument("marginPrefix must be non-blank string.");
        }
        return result;
    }
}
