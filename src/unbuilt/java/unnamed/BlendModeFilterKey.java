/*
 * Cache key for a BlendModeColorFilter. equals and hashCode use only the color and the blend mode,
 * never the stored filter, and toString prints both in readable form.
 */
package unnamed;

import android.graphics.BlendModeColorFilter;

public final class BlendModeFilterKey {
    public BlendModeColorFilter filter;
    public long color;
    public int blendMode;

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if(other instanceof BlendModeFilterKey) {
            // Colors are compared through ColorUtils.colorsEqual, while the blend modes must match
            // exactly.
            return ColorUtils.colorsEqual(this.color, ((BlendModeFilterKey) other).color) && this.blendMode == ((BlendModeFilterKey) other).blendMode;
        }

        return false;
    }

    public final int hashCode() {
        // Combines the two hashes as 31 * colorHash + blendMode. The filter field takes no part.
        return Integer.hashCode(blendMode) + (Long.hashCode(color) * 31);
    }

    public final String toString() {
        String colorText = ColorConverter2.toColorString(color);
        String blendModeText = BlendModes.describe(blendMode);
        return "BlendModeColorFilter(color=" + colorText + ", blendMode=" + blendModeText + ")";
    }
}
