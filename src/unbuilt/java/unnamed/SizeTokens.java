/*
 * Holds size, padding and color defaults for a component family, resolving colors from the current
 * theme tokens and caching the defaults on the token set.
 */
package unnamed;

public abstract class SizeTokens {
    public static final EdgePadding defaultPadding = new EdgePadding(24.0f, 8.0f, 24.0f, 8.0f);
    public static final float smallSize;
    public static final float mediumSize;
    public static final float largeSize;
    public static final float extraLargeSize;

    static {
        new EdgePadding(16.0f, 8.0f, 24.0f, 8.0f);
        new EdgePadding(12.0f, defaultPadding.top, 12.0f, defaultPadding.bottom);
        new EdgePadding(12.0f, defaultPadding.top, 16.0f, defaultPadding.bottom);
        smallSize = 58.0f;
        mediumSize = 56.0f;
        largeSize = 96.0f;
        extraLargeSize = 136.0f;
    }

    /**
     * Defaults come from the token set of the color provider the composer supplies; each argument
     * equal to 16L is replaced by the matching default, and any other value is kept as given.
     */
    public static ColorSet resolveColors(long containerColor, long contentColor, long borderColor, long disabledColor, ComposerState composer) {
        ColorSet cachedColors = getCachedColors(((ColorProvider) composer.consume(LocalProviders.LOCAL_COLORS)).tokens);
        if (containerColor == 16L) containerColor = cachedColors.containerColor;
        if (contentColor == 16L) contentColor = cachedColors.contentColor;
        if (borderColor == 16L) borderColor = cachedColors.borderColor;
        if (disabledColor == 16L) disabledColor = cachedColors.disabledColor;
        return new ColorSet(containerColor, contentColor, borderColor, disabledColor);
    }

    public static TabStyle createTabStyle(int flags) {
        // Only bit 8 matters: flags 12 gives alpha 1.0 and flags 4 gives 0.0; all other fields
        // stay zero.
        float indicatorAlpha = (flags & 8) != 0 ? 1.0f : 0.0f;
        TabStyle tabStyle = new TabStyle();
        tabStyle.left = 0.0f;
        tabStyle.top = 0.0f;
        tabStyle.right = 0.0f;
        tabStyle.indicatorAlpha = indicatorAlpha;
        tabStyle.elevation = 0.0f;
        return tabStyle;
    }

    /**
     * The first call for a token set resolves and stores the four colors, and later calls return
     * that same ColorSet. The border color gets alpha 0.1 and the disabled color 0.38.
     */
    public static ColorSet getCachedColors(TokenSet tokenSet) {
        ColorSet cachedColors = tokenSet.cachedColors;
        if (cachedColors == null) {
            cachedColors = new ColorSet(
                    TokenResolver.resolveColor(tokenSet, 25),
                    TokenResolver.resolveColor(tokenSet, 9),
                    ColorMath.withAlpha(TokenResolver.resolveColor(tokenSet, 17), 0.1f),
                    ColorMath.withAlpha(TokenResolver.resolveColor(tokenSet, 18), 0.38f)
            );
            tokenSet.cachedColors = cachedColors;
        }
        return cachedColors;
    }

    /**
     * Returns 36 when the compact flag is on, otherwise 40.
     */
    public static float getTopBarHeight() {
        return ((Boolean) TopBarFlags.compact.getValue()).booleanValue() ? 36.0f : 40.0f;
    }
}
