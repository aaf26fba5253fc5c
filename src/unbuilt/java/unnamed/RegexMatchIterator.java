/*
 * Lazy iterator over the pieces of owner.text between matches found by owner.observer.find. state
 * -1 means no piece is computed yet, 1 means a piece is ready and 0 means the iteration is done.
 * hasNext and next call advance on demand, and next resets state to -1 after handing a piece out.
 * After the last match, one tail piece from searchStart to the end is returned before the
 * iteration finishes.
 */
package unnamed;

import java.util.Iterator;

public final class RegexMatchIterator implements Iterator, ReadOnlyIterator3 {
    public TextIterable owner;
    public int nextIndex;
    public int searchStart;
    public mzd current;
    public int state;

    public final void advance() {
        final TextIterable owner = this.owner;
        final String text = owner.text;
        final int nextIndex = this.nextIndex;
        // nextIndex -1 marks that the tail was already produced, so this call ends the iteration.
        if (nextIndex < 0) {
            this.state = 0;
            this.current = null;
        }
        else {
            // Past the end of the text no search is attempted and the tail from searchStart to the
            // last index is returned.
            if (nextIndex > text.length()) {
                this.current = new mzd(this.searchStart, text.length() - 1, 1);
                this.nextIndex = -1;
            }
            else {
                final Pair3 match = (Pair3)owner.observer.find(text, this.nextIndex);
                if (match == null) {
                    this.current = new mzd(this.searchStart, text.length() - 1, 1);
                    this.nextIndex = -1;
                }
                else {
                    // A match gives a start and a length; for text "a,b" with a comma found at 1
                    // with length 1, the piece is until(0, 1) and searchStart becomes 2.
                    final int intValue = ((Number)match.first).intValue();
                    final int intValue2 = ((Number)match.second).intValue();
                    this.current = MathUtil.until(this.searchStart, intValue);
                    final int n = this.searchStart = intValue + intValue2;
                    // Step past an empty match so the search always advances.
                    this.nextIndex = n + ((intValue2 == 0) ? 1 : 0);
                }
            }
            this.state = 1;
        }
    }

    @Override
    public final boolean hasNext() {
        if (this.state == -1) {
            this.advance();
        }
        return this.state == 1;
    }

    @Override
    public final Object next() {
        if (this.state == -1) {
            this.advance();
        }
        mzd current = null;
        // next returns null only on the exhausted path, after the else branch runs.
        if (this.state != 0) {
            current = this.current;
            this.current = null;
            this.state = -1;
        }
        else {
            ts0.C();
        }
        return current;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
