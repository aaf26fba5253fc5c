/*
 * Each call to iterator returns a new RegexMatchIterator over text that starts at index 0 with
 * state -1, so iterations are independent.
 */
package unnamed;

import java.util.Iterator;

public final class TextIterable implements LazySequence {
    public String text;
    public TwoArgFunction observer;

    @Override
    public final Iterator iterator() {
        RegexMatchIterator result = new RegexMatchIterator();

        result.owner = this;
        result.state = -1;
        // Clamping 0 into [0, text.length()] always gives 0, even for empty text.
        result.nextIndex = result.searchStart = MathUtil.clampInt(0, 0, text.length());

        return result;
    }
}
