/*
 * Key made of two longs and a label, with equality and hash over all three fields. The label is
 * compared with Objects.equals, so two null labels match.
 */
package unnamed;

import java.util.Objects;

public final class CacheKey2 {
    public long primary;
    public long secondary;
    public String label;

    public static final String ZERO;
    public static final String ONE;
    public static final String TWO;

    static {
        String ignored = AdConstants.VALUE;
        ZERO = "0";
        ONE = "1";
        TWO = "2";
    }

    @Override
    public final boolean equals(Object o) {
        boolean result;

        if (this == o) {
            result = true;
        } else {
            if (o != null) {
                Class thisClass = this.getClass();
                Class otherClass = o.getClass();
                // The class is final, so comparing runtime classes accepts exactly the same
                // objects as an instanceof check would.
                if (thisClass == otherClass) {

                    CacheKey2 key = (CacheKey2) o;
                    // The two long comparisons run first, and the label is compared only when both
                    // of them match.
                    if (this.primary == key.primary && this.secondary == key.secondary) {
                        result = Objects.equals(this.label, key.label);
                    } else {
                        result = false;
                    }
                } else {
                    result = false;
                }
            } else {
                result = false;
            }
        }

        return result;
    }

    @Override
    public final int hashCode() {
        long primary = this.primary;
        long secondary = this.secondary;
        String label = this.label;

        // Hashes the same three fields that equals compares, which keeps equal keys on equal
        // hashes.
        return Objects.hash(primary, secondary, label);
    }
}
