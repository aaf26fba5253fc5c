/*
 * Immutable pair of an int and a boolean, compared and hashed on both fields.
 */
package unnamed;

import java.util.Objects;

public final class IntBoolPair {
    public final int value;
    public final boolean flag;

    /**
     * Any nonzero flagInt sets flag, so 2 or -1 give true and only 0 gives false.
     */
    public IntBoolPair(int value, int flagInt) {
        this.value = value;
        this.flag = flagInt != 0;
    }

    @Override
    public final boolean equals(Object other) {
        return other == this
                || (other instanceof IntBoolPair
                && this.value == ((IntBoolPair) other).value
                && this.flag == ((IntBoolPair) other).flag);
    }

    @Override
    public final int hashCode() {
        int value = this.value;
        boolean flag = this.flag;
        return Objects.hash(value, flag ? 1 : 0);
    }
}
