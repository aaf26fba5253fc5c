/*
 * Composable content lambda that draws a count badge. A nonzero kind hands size and count to
 * LayoutRunner.drawBadge. Kind zero draws a "+N" label whose font size follows the badge size and
 * the local font scale. Both branches return UnitValue.UNIT.
 */
package unnamed;

import java.util.Arrays;
import java.util.Locale;

public final class CountBadgeContent implements ContentLambda {

    public final byte kind;
    public float size;
    public int count;

    public CountBadgeContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object p2) {
        float s = this.size;
        UnitValue unit = UnitValue.UNIT;
        if (this.kind != 0) {
            // Badge mode
            PopupPosition pos = PopupPosition.TOP_START;
            int count = this.count;
            UiComposer badgeComposer = (UiComposer) composer;
            ((Integer) p2).intValue();
            LayoutRunner.drawBadge(s, count, badgeComposer, BitSpreader.spreadBits(49));
            return unit;
        }
        // Text mode
        int count = this.count;
        UiComposer composer2 = (UiComposer) composer;
        int intVal = ((Integer) p2).intValue();
        // When shouldCompose returns false, skipContent is called in place of building the label.
        boolean needsRecomposition = composer2.shouldCompose(intVal & 1, (intVal & 3) != 2);
        if (needsRecomposition) {
            NullableValueAdapter themeKey = LocalTheme.key;
            // The label style comes from the theme typography; a size of 26 is above 24 but not
            // above 28, so the ratio is 1.0, while 24 or less gives 0.92 and anything above 28
            // gives 1.09.
            TextAppearance baseStyle = ((ThemeValues) composer2.readLocal(themeKey)).typography.labelStyle;
            // Select the text scale from the badge size.
            float ratio = DpFormatter.compare(s, 24.0f) <= 0 ? 0.92f
                    : DpFormatter.compare(s, 28.0f) <= 0 ? 1.0f
                    : 1.09f;
            // Format text as '+N' with max 99.
            Object[] args = new Object[1];
            // A count of 150 shows as +99; counts up to 99 show as they are.
            int displayed = Math.min(count, 99);
            Locale locale = Locale.getDefault();
            args[0] = displayed;
            String text = String.format(locale, "+%d", Arrays.copyOf(args, 1));
            UiModifier modifier = ModifierUtils.withOffset(-2.0F);
            long textColor = ((ThemeValues) composer2.readLocal(themeKey)).colors.contentColor;
            // Scale the style's font size by the ratio, then divide by the local scale factor.
            long baseFontSize = baseStyle.span.fontSize;
            TextUnits.checkArithmetic(baseFontSize);
            // The masked high bits of the packed size are kept and only the value is scaled: 12
            // with ratio 1.09 becomes 13.08, and a font scale of 1.3 then gives about 10.06 for
            // renderTextField.
            long scaledFontSize = TextUnits.pack(baseFontSize & 0xFF00000000L, TextUnitMath.getValue(baseFontSize) * ratio);
            float fontScale = ((DensityInfo) composer2.readLocal(TabStripTheme.longKey)).fontScale();
            TextUnits.checkArithmetic(scaledFontSize);
            ComposeLayoutHelpers.renderTextField(text, modifier, textColor,
                    TextUnits.pack(0xFF00000000L & scaledFontSize, TextUnitMath.getValue(scaledFontSize) / fontScale),
                    0L, TextAlignment.fromValue(3), 0L, 2, false, 1, 0, null, baseStyle, composer2, 48, 24960, 109544);
        } else {
            composer2.skipContent();
        }
        return unit;
    }
}
