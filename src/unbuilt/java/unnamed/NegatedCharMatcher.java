/*
 * Inverts a wrapped CharMatcher. Single characters are negated, and the all-of and none-of string
 * checks swap onto the delegate.
 */
package unnamed;

public class NegatedCharMatcher extends CharMatcher {
    public final CharMatcher delegate;

    public NegatedCharMatcher(CharMatcher delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean matches(char c) {
        return !delegate.matches(c);
    }

    @Override
    public final boolean matchesAllOf(String s) {
        return delegate.matchesNoneOf(s);
    }

    @Override
    public final boolean matchesNoneOf(String s) {
        return delegate.matchesAllOf(s);
    }

    @Override
    public final CharMatcher negate() {
        // Negating again returns the wrapped matcher instead of stacking another wrapper.
        return delegate;
    }

    @Override // java.lang.Object
    public final String toString() {
        return delegate + ".negate()";
    }
}
