/*
 * Holds two arrays and a count, with equality and hashing based on the count and on the array
 * contents rather than on array identity.
 */
package unnamed;

import java.util.Arrays;

public final class ArrayPair {
    public KeyValuePair[] firstItems;
    public int count;
    public ProviderValues[] secondItems;

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if(this != other) {
            label46: {
                // Arrays.equals compares element by element using each element's equals, and
                // treats two null arrays as equal.
                if(other instanceof ArrayPair
                        && this.count == ((ArrayPair) other).count
                        && Arrays.equals(this.firstItems, ((ArrayPair) other).firstItems)
                        && Arrays.equals(this.secondItems, ((ArrayPair) other).secondItems)) {
                    result = true;
                    break label46;
                }

                result = false;
            }
        } else {
            result = true;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Example: count 2 with both arrays null gives (2 * 31 + 0) * 31 + 0 = 1922.
        return (this.count * 31 + Arrays.hashCode(this.firstItems)) * 31
                + Arrays.hashCode(this.secondItems);
    }
}
