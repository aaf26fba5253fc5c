/*
 * Key whose flags come from the constructor arguments, while enabled is always true; equals and
 * hashCode vary only with these two fields.
 */
package unnamed;

public final class ImageFilterKey {
    public final int flags;
    public final boolean enabled;

    public ImageFilterKey(int flagInt, boolean enabledBool) {
        int flags = flagInt;
        // The base is 262144 when bit 0 of flagInt is clear and enabledBool is true, else 262152;
        // 0x200 is added when bit 3 is clear. For example, flagInt 0 with true gives 262656, and
        // flagInt 9 gives 262152.
        boolean isDrcEnabled = (flags & 1) == 0 && enabledBool;
        boolean isDisplayHdrOutputModeEnabled = (flags & 8) != 0;
        FilterOption defaultOption = FilterOptions.DEFAULT;
        int virtualDeviceValue = isDrcEnabled ? 262144 : 262152;
        if (!isDisplayHdrOutputModeEnabled) {
            virtualDeviceValue |= 0x200;
        }

        this.flags = virtualDeviceValue;
        this.enabled = true;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        return other instanceof ImageFilterKey
                && this.flags == ((ImageFilterKey) other).flags
                && this.enabled == ((ImageFilterKey) other).enabled
                && DpFormatter.isEqual(Float.NaN, Float.NaN);
    }

    @Override
    public final int hashCode() {
        int h = flags;
        h = h * 31 + Boolean.hashCode(enabled);
        h = h * 31 + 1231;
        h = h * 31 + 1231;
        h = h * 31 + 1231;
        h = h * 31 + 1237;
        h = h * 31 + 1002;
        h = h * 961 + 2143289344;
        h = h * 31 + 2143289344;

        return h;
    }
}
