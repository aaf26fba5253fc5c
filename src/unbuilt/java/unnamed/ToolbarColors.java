/*
 * Holds five toolbar color swatch view ids in a fixed order, plus a shared static instance and an
 * enabled flag.
 */
package unnamed;

public final class ToolbarColors {
    public static final int[] SWATCH_COLOR_IDS = {
            R.id.toolbar_color_swatch_white,
            R.id.toolbar_color_swatch_black,
            R.id.toolbar_color_swatch_red,
            R.id.toolbar_color_swatch_yellow,
            R.id.toolbar_color_swatch_green};

    public static ToolbarColors instance;
    public boolean enabled;

}
