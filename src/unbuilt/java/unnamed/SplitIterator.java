/*
 * Lazily splits a character sequence into string tokens at separators found by splitter. Each
 * token has matcher characters trimmed from both ends, empty tokens can be dropped, and the last
 * allowed token takes the rest of the input. hasNext computes the next token and caches it along
 * with a state; next consumes it; remove is unsupported. start tracks the scan offset, with -1
 * meaning the input is exhausted.
 */
package unnamed;

import java.util.Iterator;

public final class SplitIterator implements Iterator<String> {
    public int state;
    public String nextToken;
    public CharSequence input;
    public TrimMatcher matcher;
    public boolean trimEmpty;
    public int start;
    public int remainingLimit;
    public SeparatorFinder splitter;

    @Override // java.util.Iterator
    public boolean hasNext() {
        // Ordinal 0 means a token is already cached and ordinal 2 means iteration has finished;
        // any other ordinal computes the next token.
        int iOrdinal = BehaviorUtils.ordinal(this.state);
        boolean z = true;
        if (iOrdinal != 0) {
            if (iOrdinal != 2) {
                this.state = 4;
                CharPredicate charMatcher = this.matcher;
                CharSequence charSequence = this.input;
                int i = this.start;
                String token;
                while (true) {
                    int offset = this.start;
                    // A start of -1 means the last token has already been produced, so iteration
                    // ends with state 3.
                    if (offset == -1) {
                        this.state = 3;
                        token = null;
                        break;
                    }
                    int iIndexOf = this.splitter.indexOf(this.input, offset);
                    int nextStart;
                    if (iIndexOf == -1) {
                        iIndexOf = charSequence.length();
                        this.start = -1;
                        nextStart = -1;
                    } else {
                        nextStart = iIndexOf + 1;
                        this.start = nextStart;
                    }
                    // If the next start equals where this token began, start is pushed one
                    // character forward (or to -1 once past the input) and the search repeats, so
                    // the scan always moves on.
                    if (nextStart == i) {
                        nextStart++;
                        this.start = nextStart;
                        if (nextStart > charSequence.length()) {
                            this.start = -1;
                        }
                        continue;
                    }
                    // Trims matcher characters from both ends of the range i to iIndexOf: with a
                    // matcher for spaces, " ab " becomes "ab".
                    while (i < iIndexOf && charMatcher.matches(charSequence.charAt(i))) {
                        i++;
                    }
                    while (iIndexOf > i && charMatcher.matches(charSequence.charAt(iIndexOf - 1))) {
                        iIndexOf--;
                    }
                    // With trimEmpty set, a token that trims to nothing is skipped and scanning
                    // resumes from the next start.
                    if (this.trimEmpty && i == iIndexOf) {
                        i = this.start;
                        continue;
                    }
                    // A remainingLimit of 1 makes this the final token, which runs to the end of
                    // the input (right-trimmed) and sets start to -1. For example, a limit of 2 on
                    // "a,b,c" yields "a" and then "b,c".
                    int limit = this.remainingLimit;
                    if (limit == 1) {
                        iIndexOf = charSequence.length();
                        this.start = -1;
                        while (iIndexOf > i && charMatcher.matches(charSequence.charAt(iIndexOf - 1))) {
                            iIndexOf--;
                        }
                    } else {
                        this.remainingLimit = limit - 1;
                    }
                    token = charSequence.subSequence(i, iIndexOf).toString();
                    break;
                }
                this.nextToken = token;
                // Any state other than 3 means a token was produced; state 1 caches it for next.
                if (this.state != 3) {
                    this.state = 1;
                    return z;
                }
            }
            z = false;
        }
        return z;
    }

    @Override // java.util.Iterator
    public String next() {
        // next calls hasNext itself, so it works without a prior hasNext call; state 2 marks the
        // cached token as consumed.
        if (hasNext()) {
            this.state = 2;
            String str = this.nextToken;
            this.nextToken = null;
            return str;
        }
        // Reports the missing element through Assertions.noSuchElement once the input is
        // exhausted.
        Assertions.noSuchElement();
        return null;
    }

    @Override // java.util.Iterator
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
