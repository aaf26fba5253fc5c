/*
 * Value pairing an enabled flag with a time unit, compared and hashed on both fields.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimeoutSetting {
    public boolean enabled;
    public TimeUnit unit;

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TimeoutSetting)) {
            return false;
        }
        final TimeoutSetting timeoutSetting = (TimeoutSetting) obj;
        return this.enabled == timeoutSetting.enabled && this.unit == timeoutSetting.unit;
    }

    @Override
    public final int hashCode() {
        // The flag counts as 0 or 37 and is XORed with the unit's hash, so an enabled setting
        // hashes to 37 ^ unit.hashCode().
        return (this.enabled ? 1 : 0) * 37 ^ this.unit.hashCode();
    }

    @Override
    public final String toString() {
        final boolean enabled = this.enabled;
        final TimeUnit unit = this.unit;
        // Prints the flag as 1 or 0 before the unit, e.g. "1 SECONDS".
        return (enabled ? 1 : 0) + " " + unit;
    }
}
