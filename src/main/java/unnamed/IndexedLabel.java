/*
 * Pairs an integer index with an optional label as an immutable value, where an index of -1 marks
 * it invalid; equality and hashing both use index and label together, so equal instances always
 * hash alike.
 */
package unnamed;

import java.util.Objects;

public final class IndexedLabel {
    public final int index;
    public final String label;

    public IndexedLabel(int index, String label) {
        this.index = index;
        this.label = label;
    }

    /**
     * Builds a label-less instance, and two such instances are equal exactly when their indices
     * match because both labels are null.
     */
    public static IndexedLabel withIndex(int index) {
        return new IndexedLabel(index, null);
    }

    /**
     * Whether this contains a valid index.
     */
    public final boolean isValid() {
        return index != -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        IndexedLabel another = (IndexedLabel) o;
        return index == another.index && Objects.equals(label, another.label);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(index, label);
    }
}
