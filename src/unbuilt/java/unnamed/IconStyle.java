/*
 * Describes an icon size as a mode plus up to four dimension resource ids, and uses the first two
 * ids to add pixel sizes to a GURL. create picks a preset from type and size. decorateUrl resolves
 * both dimensions through the context's resources and passes them to UrlTransformer with flags
 * chosen by mode.
 */
package unnamed;

import android.content.Context;

import org.chromium.url.GURL;

public final class IconStyle {

    public final byte mode;
    public final Context context;
    public final int secondaryDimensionRes;
    public final int primaryDimensionRes;
    public final int tertiaryDimensionRes;
    public final int quaternaryDimensionRes;

    public IconStyle(Context context, int mode, int primary, int secondary, int tertiary, int quaternary) {
        // The mode is narrowed to a byte, so values outside -128..127 wrap around; the presets use
        // only 0 and 2.
        this.mode = (byte) mode;
        this.context = context;
        this.primaryDimensionRes = primary;
        this.secondaryDimensionRes = secondary;
        this.tertiaryDimensionRes = tertiary;
        this.quaternaryDimensionRes = quaternary;
    }

    public IconStyle(Context context, int primary, int secondary) {
        // This form sets mode 2 and leaves the tertiary and quaternary ids at 0.
        this(context, 2, primary, secondary, 0, 0);
    }

    public static IconStyle create(Context context, int type, int size) {
        IconStyle style;
        // Types 0 and 1 with sizes 0 to 2 give four-id presets in mode 0, and type 2 with size 0
        // or 1 gives a mode-2 preset whose two ids are equal. Any other pair, such as type 2 with
        // size 2, returns null.
        if (type != 0 && type != 1) {
            style = type != 2 ? null : (
                    size != 0 ? (size != 1 ? null : new IconStyle(context, 2131232349, 2131232349)) : new IconStyle(context, 2131234450, 2131234450)
            );
        } else {
            style = size != 0 ? (size != 1 ? (size != 2 ? null : new IconStyle(context, 0, 2131234474, 2131234474, 2131234473, 2131231111)) : new IconStyle(context, 0, 2131232346, 2131232345, 2131232344, 2131231110)) : new IconStyle(context, 0, 2131234445, 2131234444, 2131234443, 2131231110);
        }

        return style;
    }

    public final int getSecondaryDimensionPx() {
        return this.context.getResources().getDimensionPixelSize(this.secondaryDimensionRes);
    }

    public final GURL decorateUrl(GURL url) {
        GURL result;
        // Mode 0 passes false for both flags and mode 2 passes true; any other mode returns null
        // without reading resources.
        if (this.mode == 0) {
            result = UrlTransformer.applySize(url, this.getPrimaryDimensionPx(), this.getSecondaryDimensionPx(), false, false);
        } else {
            result = this.mode != 2 ? null : UrlTransformer.applySize(url, this.getPrimaryDimensionPx(), this.getSecondaryDimensionPx(), true, true);
        }

        return result;
    }

    public final int getPrimaryDimensionPx() {
        return this.context.getResources().getDimensionPixelSize(this.primaryDimensionRes);
    }

}
