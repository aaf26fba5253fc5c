/*
 * Plain mutable holder for a tint list, a configuration, UI mode flags and a density value.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Configuration;

public final class ThemeAttributes {
    public ColorStateList tint;
    public Configuration config;
    public int uiModeFlags;
    public int density;

}
