package unnamed;

import java.util.Objects;

public final class IntBoolPair {
    public final int value;
    public final boolean flag;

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
        int int1 = this.value;
        boolean bool2 = this.flag;
        return Objects.hash(int1, bool2 ? 1 : 0);
    }
}
