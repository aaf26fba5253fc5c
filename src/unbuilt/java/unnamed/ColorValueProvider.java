/*
 * Supplies a color as a long, chosen by the kind byte. Kind 0 takes the fragment's panel style
 * color, falling back to the ripple configuration's color and then the content color. Kind 1 reads
 * the theme's secondary color, and any other kind the primary color, each through composition
 * locals read from the fragment.
 */
package unnamed;

public final class ColorValueProvider implements SemanticsState {

    public ToolbarFragment fragment;

    public final byte kind;

    public ColorValueProvider() {
        // The no-argument constructor sets kind to 0, which selects the panel-style branch in
        // getValue.
        this.kind = (byte) 0;
    }

    @Override
    public final long getValue() {
        byte kind = this.kind;
        long j;
        if (kind != 0) {
            ToolbarFragment toolbarFragment = this.fragment;
            if (kind != 1) {
                RippleConfiguration rippleConfiguration = (RippleConfiguration) CompositionLocalReader.readLocal(toolbarFragment, AnimationSpecs.RIPPLE_KEY);
                j = ((ThemeValues) CompositionLocalReader.readLocal(toolbarFragment, LocalTheme.KEY)).colorScheme.primaryColor;
            } else {
                RippleConfiguration rippleConfiguration2 = (RippleConfiguration) CompositionLocalReader.readLocal(toolbarFragment, AnimationSpecs.RIPPLE_KEY);
                j = ((ThemeValues) CompositionLocalReader.readLocal(toolbarFragment, LocalTheme.KEY)).colorScheme.secondaryColor;
            }
        } else {
            ToolbarFragment toolbarFragment2 = this.fragment;
            j = toolbarFragment2.panelState.style.color;
            // 16L marks an unset color: fall back to the ripple color, then the content color.
            if (j == 16L) {
                RippleConfiguration rippleConfiguration3 = (RippleConfiguration) CompositionLocalReader.readLocal(toolbarFragment2, AnimationSpecs.RIPPLE_KEY);
                if (rippleConfiguration3 != null) {
                    // A ripple configuration with a set color wins at once; if it is null or also
                    // 16L, the content color is used. For example, a style color of 16L with no
                    // ripple configuration returns the content color.
                    j = rippleConfiguration3.color;
                    if (j != 16L) {
                        return j;
                    }
                }
                j = ((ColorConverter2) CompositionLocalReader.readLocal(toolbarFragment2, LocalContentColor.KEY)).value;
            }
        }
        return j;
    }
}
