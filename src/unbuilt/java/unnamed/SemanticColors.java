/*
 * Picks a background color. It uses a fixed color from the context when the bottom bar is not
 * enabled on the device. Otherwise it resolves one of two values through ColorUtils3, chosen by
 * dark mode.
 */
package unnamed;

import android.content.Context;

public abstract class SemanticColors {
    /** Gets the background color for the current device and theme. */
    public static int getSemanticColor(Context context) {
        if (!BottomBarUtils.isEnabledOnDevice(context)) {
            return context.getColor(2131167061);
        }
        return ColorUtils4.isDarkMode(context)
                ? ColorUtils3.resolveColor(2131034614, context, "SemanticColorUtils")
                : ColorUtils3.resolveColor(2131034616, context, "SemanticColorUtils");
    }
}
