/*
 * Immutable pair of two strings, either possibly null, whose final fields are set once by the
 * constructor.
 */
package unnamed;

import java.util.Objects;

/**
 * Minimal two-String pair with value-based {@code equals} and {@code hashCode}.
 */
public final class StringPair3 {

    public final String first;
    public final String second;

    public StringPair3(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof StringPair3)) return false;
        StringPair3 that = (StringPair3) other;
        return Objects.equals(this.first, that.first)
                && Objects.equals(this.second, that.second);
    }

    @Override
    public int hashCode() {
        // Objects.hash folds the values as 31 * (31 + h(first)) + h(second), with null counted as
        // 0, so two nulls hash to 961.
        return Objects.hash(this.first, this.second);
    }
}
