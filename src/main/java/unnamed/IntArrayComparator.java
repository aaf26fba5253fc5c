/*
 * Orders int arrays by their first element, returning the difference of those two values.
 */
package unnamed;

import java.util.Comparator;

public final class IntArrayComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return ((int[]) first)[0] - ((int[]) second)[0];
    }
}
