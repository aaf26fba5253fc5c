/*
 * Holds two flags and writes them to a Bundle: the no-argument constructor makes a disabled,
 * unchecked instance and the one-argument constructor an enabled one with the given checked value.
 * c() puts 0 under b6m.a and the flags under keys "1" and "2", and b() reports enabled. equals and
 * hashCode use the same two fields, so equal instances hash alike.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class BooleanFlagsParams extends b6m {
    public static final String enabledKey;
    public final boolean enabled;
    public final boolean checked;
    public static final String checkedKey;

    static {
        String prefix = AdConstants.PREFIX;
        enabledKey = "1";
        checkedKey = "2";
    }

    public BooleanFlagsParams() {
        this.enabled = false;
        this.checked = false;
    }

    public BooleanFlagsParams(boolean checked) {
        this.enabled = true;
        this.checked = checked;
    }

    @Override
    public final boolean b() {
        return enabled;
    }

    @Override
    public final Bundle c() {
        Bundle bundle = new Bundle();
        bundle.putInt(b6m.a, 0);
        bundle.putBoolean(enabledKey, enabled);
        bundle.putBoolean(checkedKey, checked);
        return bundle;
    }

    @Override
    public final boolean equals(Object o) {
        boolean isInstance = o instanceof BooleanFlagsParams;
        boolean result = false;
        if (isInstance) {
            BooleanFlagsParams other = (BooleanFlagsParams) o;
            if (this.checked == other.checked && this.enabled == other.enabled) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(enabled, checked);
    }
}
