/*
 * Holds padding and spacing defaults that a static initializer sets once. It also resolves enabled
 * and disabled colors from the current theme's color scheme, computing them on the first request
 * and caching them on that scheme for later calls.
 */
package unnamed;

// Compose metric constants + ColorStore resolver.
public abstract class ComposeMetrics {

    public static final PaddingSpec defaultPadding;

    public static final float defaultSpacing;

    static {
        new ImageFilterKey(30, true);
        new PaddingSpec(12.0f, 2.0f, 12.0f, 2.0f);
        PaddingFactory.paddingWithDefaults(12.0f, 0.0f, 4.0f, 0.0f, 10);
        boolean assertionsOff = LayoutDefaults.assertionsOff;
        defaultPadding = new PaddingSpec(12.0f, 0.0f, 12.0f, 0.0f);
        defaultSpacing = 12.0f;
        new PaddingSpec(0.0f, 2.0f, 0.0f, 2.0f);
    }

    /**
     * The result is cached on the ColorStore itself, so every call with the same scheme returns
     * one StateColors instance until that scheme's cachedColors field is reset.
     */
    public static StateColors resolveMetrics(CompositionState composer) {
        ThemeValues themeValues = (ThemeValues) composer.consume(LocalTheme.current);
        ColorStore themeColors = themeValues.colorScheme;
        StateColors cached = themeColors.cachedColors;
        if (cached == null) {
            // enabledSecondary and enabledTertiary both come from role 18, and all three disabled
            // colors are role 17 with alpha 0.38.
            long surface = ColorRoles.resolve(themeColors, 17);
            long onSurface = ColorRoles.resolve(themeColors, 18);
            long onSurfaceVariant = ColorRoles.resolve(themeColors, 18);
            long disabledSurface = ColorConverter2.withAlpha(ColorRoles.resolve(themeColors, 17), 0.38f);
            long disabledOnSurface = ColorConverter2.withAlpha(ColorRoles.resolve(themeColors, 17), 0.38f);
            long disabledVariant = ColorConverter2.withAlpha(ColorRoles.resolve(themeColors, 17), 0.38f);

            StateColors metrics = new StateColors();
            metrics.enabledPrimary = surface;
            metrics.enabledSecondary = onSurface;
            metrics.enabledTertiary = onSurfaceVariant;
            metrics.disabledPrimary = disabledSurface;
            metrics.disabledSecondary = disabledOnSurface;
            metrics.disabledTertiary = disabledVariant;
            cached = metrics;
            themeColors.cachedColors = metrics;
        }
        return cached;
    }
}
