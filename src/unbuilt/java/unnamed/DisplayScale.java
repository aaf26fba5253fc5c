/*
 * Builds a display configuration from a context's current font scale and screen density. It uses
 * the provider that FontScales.lookup registers for that scale, or a default provider when none is
 * found.
 */
package unnamed;

import android.content.Context;

public abstract class DisplayScale {
    public static final DisplayConfig buildDisplayConfig(final Context context) {
        float fontScale = context.getResources().getConfiguration().fontScale;
        float density = context.getResources().getDisplayMetrics().density;
        FontScaleProvider provider = FontScales.lookup(fontScale);
        // Example: a font scale of 1.3 with no registered provider yields a DefaultFontScale whose
        // scale is 1.3.
        if (provider == null) {
            DefaultFontScale f = new DefaultFontScale();
            provider = f;
            f.scale = fontScale;
        }
        DisplayConfig d = new DisplayConfig();
        d.density = density;
        d.fontScale = fontScale;
        d.fontScaleProvider = provider;
        return d;
    }
}
