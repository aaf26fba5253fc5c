/*
 * Holds two int settings and a set of flags, and builds equality, hashing and text output from
 * exactly those three fields, so instances that compare equal also hash alike. equals and hashCode
 * dereference flags without a null check, so it must be set before either is used.
 */
package unnamed;

import java.util.Set;

public final class ConfigValue2 {
    public int delta;

    public int maxAllowedDelay;

    public Set flags;

    @Override
    public final boolean equals(Object o) {
        boolean result = true;
        if (o == this) {
            return result;
        }

        if (!(o instanceof ConfigValue2)) {
            result = false;
        } else {
            ConfigValue2 other = (ConfigValue2) o;
            if (delta != (long) other.delta || maxAllowedDelay != (long) other.maxAllowedDelay || !flags.equals(other.flags)) {
                result = false;
            }
        }

        return result;
    }

    @Override
    public final int hashCode() {
        long deltaValue = delta;
        // Widening to long and then folding in the high half keeps a non-negative value as it is
        // (5 gives 5). A negative value maps to its complement (-1 gives 0, -2 gives 1).
        int result = (int) (deltaValue ^ (deltaValue >>> 32));

        long delayValue = maxAllowedDelay;
        int delayHash = (int) (delayValue ^ (delayValue >>> 32));

        return ((result ^ 1000003) * 1000003 ^
                delayHash) * 1000003 ^
                flags.hashCode();
    }

    @Override
    public final String toString() {
        long delta = this.delta;
        long allowedDelay = this.maxAllowedDelay;

        return "ConfigValue{delta=" +
                delta +
                ", maxAllowedDelay=" +
                allowedDelay +
                ", flags=" +
                flags +
                "}";
    }
}
