/*
 * Maps a paragraph index to its entry in the observer's pending requests. For an index outside the
 * observer's current range it returns the result of ofb.d with an IllegalArgumentException instead
 * of throwing.
 */
package unnamed;

import java.util.function.IntFunction;

public final class ParagraphLookup implements IntFunction {
    public ReadaloudRequestObserver source;

    @Override
    public final Object apply(int paragraphIndex) {
        ReadaloudRequestObserver self = this.source;
        ParagraphRange3 range = self.paragraphRange;
        int from = range.fromParagraph;
        // The range is half-open: with fromParagraph 4 and count 3, indices 4, 5 and 6 pass and 7
        // fails.
        if (paragraphIndex >= from && paragraphIndex < from + range.count) {
            return (zdf) self.pendingRequests.get(Integer.valueOf(paragraphIndex));
        } else {
            StringBuilder msg = new StringBuilder("paragraphIndex ");
            msg.append(paragraphIndex);
            msg.append(" not in range.");
            return ofb.d(new IllegalArgumentException(msg.toString()));
        }
    }
}
