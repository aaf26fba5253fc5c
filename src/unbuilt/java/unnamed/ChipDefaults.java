/*
 * Supplies default padding, heights, minimum height, border stroke and colors for chips.
 * resolveStyle reads the color scheme from the composition and gets four default colors through
 * getCachedStyle. getCachedStyle builds those colors once per scheme object and stores them on
 * that object. resolveStyle then uses the matching default for each argument equal to 16.
 */
package unnamed;

public abstract class ChipDefaults {

    public static final PaddingValuesImpl defaultPadding = new PaddingValuesImpl(24.0F, 8.0F, 24.0F, 8.0F);
    public static final float SmallHeight;
    public static final float MediumHeight;
    public static final float LargeHeight;
    public static final float ExtraLargeHeight;

    static {
        new PaddingValuesImpl(16.0F, 8.0F, 24.0F, 8.0F);
        float top = defaultPadding.top;
        float bottom = defaultPadding.bottom;
        new PaddingValuesImpl(12.0F, top, 12.0F, bottom);
        new PaddingValuesImpl(12.0F, top, 16.0F, bottom);
        SmallHeight = 58.0F;
        MediumHeight = 56.0F;
        LargeHeight = 96.0F;
        ExtraLargeHeight = 136.0F;
    }

    // A value of 16 means "unspecified" and falls back to the cached theme style.
    public static QuadValue resolveStyle(long p1, long p2, long p3, long p4, Composer composer) {
        QuadValue style = getCachedStyle(
                ((ThemeValues) composer.consume(CompositionLocalsKt.LocalThemeValues)).colorScheme
        );

        // Each argument is checked on its own. For example, passing 16 for p1 and any other value
        // for p2 takes the container color from the cached style and keeps p2 as it was given.
        long containerColor = (p1 == 16L) ? style.first : p1;
        long contentColor = (p2 == 16L) ? style.second : p2;
        long borderDefault = (p3 == 16L) ? style.third : p3;
        long borderFocused = (p4 == 16L) ? style.fourth : p4;

        return new QuadValue(containerColor, contentColor, borderDefault, borderFocused);
    }

    /**
     * Only bit 8 of flags matters. Flags 8 or 9 give a stroke whose fourth value is 1; flags 0 or
     * 7 give all five values 0.
     */
    public static StrokeSpec createBorderStroke(int flags) {
        int mask = flags & 8;
        float f = 0.0F;
        if (mask != 0) {
            f = 1.0F;
        }
        StrokeSpec stroke = new StrokeSpec();
        stroke.first = 0.0F;
        stroke.second = 0.0F;
        stroke.third = 0.0F;
        stroke.fourth = f;
        stroke.fifth = 0.0F;
        return stroke;
    }

    public static QuadValue getCachedStyle(ColorStore colorScheme) {
        // The cache lives on the scheme instance itself. Repeated calls with the same scheme reuse
        // one QuadValue, and a different scheme instance builds and stores its own.
        QuadValue cached = colorScheme.chipDefaults;
        if (cached != null) {
            return cached;
        }
        // The last two colors are resolved tokens passed through withAlpha with 0.1 and 0.38.
        cached = new QuadValue(
                ColorTokens.resolve(colorScheme, 0x19),
                ColorTokens.resolve(colorScheme, 0x9),
                ColorConverter2.withAlpha(ColorTokens.resolve(colorScheme, 0x11), 0.1f),
                ColorConverter2.withAlpha(ColorTokens.resolve(colorScheme, 0x12), 0.38f)
        );
        colorScheme.chipDefaults = cached;
        return cached;
    }

    public static float getMinHeight() {
        // Reads the shared boolean state on every call: true gives 36 and false gives 40. A null
        // value would fail when it is unboxed.
        boolean enabled = ((Boolean) BooleanStateHolder.booleanState.getValue()).booleanValue();
        if (enabled) {
            return 36.0F;
        }
        return 40.0F;
    }

}
