/*
 * Orders, compares and hashes items only by their name string, so index, start and end never
 * affect equality or sorting.
 */
package unnamed;

import java.util.Comparator;

/**
 * Item that is compared, checked for equality and hashed by its name.
 */
public final class NameKeyedItem implements Comparable {
    public static final Comparator BY_NAME = new OrderComparator2();
    public String name;
    public int index;
    public int start;
    public int end;



    @Override
    public final int compareTo(Object other) {
        // Casts without a check: a non-item argument throws ClassCastException, and a null name on
        // either side throws NullPointerException.
        NameKeyedItem otherItem = (NameKeyedItem) other;
        return this.name.compareTo(otherItem.name);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof NameKeyedItem)) {
            return false;
        }
        return this.name.equals(((NameKeyedItem) obj).name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }
}
