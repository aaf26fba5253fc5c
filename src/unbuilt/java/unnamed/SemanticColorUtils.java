/*
 * Static getters that resolve a fixed color id to a color int for the given Context, each one
 * through ColorUtils3.resolveColor with TAG. Some getters share an id: getBgColorSecondary and
 * getDefaultBgColor use the same one, and so do getDefaultIconColorAccent1 and
 * getIconColorPrimary. Changing the id in one of a pair therefore leaves the other unchanged.
 */
package unnamed;

import android.content.Context;

public abstract class SemanticColorUtils {
    /**
     * Passed with every lookup so that resolution messages can be traced to this class.
     */
    public static final String TAG = "SemanticColorUtils";

    public static int getBgColorOverlay(Context context) {
        return ColorUtils3.resolveColor(2131034615, context, TAG);
    }

    public static int getBgColorQuaternary(Context context) {
        return ColorUtils3.resolveColor(2131034616, context, TAG);
    }

    public static int getBgColorSecondary(Context context) {
        return ColorUtils3.resolveColor(2131034614, context, TAG);
    }

    public static int getBgColorTertiary(Context context) {
        return ColorUtils3.resolveColor(2131034619, context, TAG);
    }

    public static int getDefaultBgColor(Context context) {
        return ColorUtils3.resolveColor(2131034614, context, TAG);
    }

    public static int getDefaultIconColor(Context context) {
        return ColorUtils3.resolveColor(2131034571, context, TAG);
    }

    public static int getDefaultIconColorAccent1(Context context) {
        return ColorUtils3.resolveColor(2131034586, context, TAG);
    }

    public static int getIconColorPrimary(Context context) {
        return ColorUtils3.resolveColor(2131034586, context, TAG);
    }

    public static int getIconColorQuaternary(Context context) {
        return ColorUtils3.resolveColor(2131034617, context, TAG);
    }

    public static int getIconColorTertiary(Context context) {
        return ColorUtils3.resolveColor(2131034575, context, TAG);
    }

    public static int getOverrideOrDefaultColor(Context context) {
        // getColor always runs first, so a missing resource throws Resources.NotFoundException
        // even when the override would resolve.
        int identifier = context.getColor(2131165578);
        Integer resolveColorOrNull = ColorUtils3.resolveColorOrNull(context, 2131035014);
        // A resolved override color wins, and the fixed resource color is used only when the
        // override resolves to null.
        return resolveColorOrNull != null ? resolveColorOrNull.intValue() : identifier;
    }
}
