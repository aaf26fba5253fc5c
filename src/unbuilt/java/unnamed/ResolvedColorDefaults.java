/*
 * Resolves colors against the current theme. getColorScheme builds a value from the theme's insets
 * with the fixed value 31. resolveColors fills some colors from theme tokens according to bits in
 * flags, then replaces any color still equal to 16 with a default set cached on the ColorStore.
 */
package unnamed;

import java.util.WeakHashMap;

public abstract class ResolvedColorDefaults {

    public static SidedInsets getColorScheme(ehb composer) {

        WeakHashMap cache = ColorTokens.cache;

        return ColorAlphaFactory.create(ThemeAccess.current(composer).insets, 31);
    }

    public static ContextHolder2 resolveColors(
            long colorPrimary,
            long colorContainer,
            long colorOnContainer,
            long colorOnPrimary,
            ehb composer,
            int flags) {

        // Bits 1, 4, 8 and 0x10 each replace one argument with a theme color; no bit is checked
        // for the second and sixth colors.
        if ((flags & 1) != 0) {

            colorPrimary = DurationProvider.colorFor(34, composer);
        }
        // The second and sixth results always start from theme tokens, whatever was passed.
        long resolvedOnContainer = DurationProvider.colorFor(36, composer);
        if((flags & 4) != 0) {

            colorContainer = DurationProvider.colorFor(17, composer);
        }
        if ((flags & 8) != 0) {

            colorOnContainer = DurationProvider.colorFor(17, composer);
        }
        if ((flags & 0x10) != 0) {

            colorOnPrimary = DurationProvider.colorFor(18, composer);
        }
        long resolvedOnPrimary = DurationProvider.colorFor(18, composer);

        ColorTokenSet defaults = ResolvedColorTokens.DEFAULTS;

        ColorStore map = ((ThemeValues) composer.j(LocalTheme.KEY)).colorScheme;

        ContextHolder2 indicatorColors = map.cachedDefaults;

        // The default set is built once per ColorStore, from the same token numbers used above,
        // and reused on later calls.
        if (indicatorColors == null) {
            indicatorColors =
                    new ContextHolder2(

                            ColorProvider.fromScheme(map, 34),
                            ColorProvider.fromScheme(map, 36),
                            ColorProvider.fromScheme(map, 17),
                            ColorProvider.fromScheme(map, 17),
                            ColorProvider.fromScheme(map, 18),
                            ColorProvider.fromScheme(map, 18));
            map.cachedDefaults = indicatorColors;
        }
        // 16 marks a color that was not specified, which takes the cached default.
        long primaryColor = colorPrimary == 16
                ? indicatorColors.first
                : colorPrimary;

        long onContainerColor = resolvedOnContainer == 16
                ? indicatorColors.second
                : resolvedOnContainer;

        long containerColor = colorContainer == 16
                ? indicatorColors.third
                : colorContainer;

        long secondContainerColor = colorOnContainer == 16
                ? indicatorColors.fourth
                : colorOnContainer;

        long onPrimaryColor = colorOnPrimary == 16
                ? indicatorColors.fifth
                : colorOnPrimary;

        long lastColor = resolvedOnPrimary != 16
                ? resolvedOnPrimary
                : indicatorColors.sixth;

        return new ContextHolder2(primaryColor, onContainerColor, containerColor, secondContainerColor, onPrimaryColor, lastColor);
    }
}
