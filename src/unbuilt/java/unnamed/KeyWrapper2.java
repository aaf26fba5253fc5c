/*
 * Wraps a FilterOption so it can serve as a map or set key. Equality delegates to the option's
 * equals, while the hash uses only its key field.
 */
package unnamed;

public final class KeyWrapper2 {
    public final FilterOption token;

    public KeyWrapper2(FilterOption token) {
        this.token = token;
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal;
        if (this == other) {
            equal = true;
        } else if (!(other instanceof KeyWrapper2)) {
            equal = false;
        } else {
            KeyWrapper2 that = (KeyWrapper2)other;
            equal = this.token.equals(that.token);
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Equal wrappers must hash alike, which holds only if equal FilterOptions have equal key
        // values.
        return this.token.key.hashCode();
    }
}
