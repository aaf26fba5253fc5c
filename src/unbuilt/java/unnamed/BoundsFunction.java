/*
 * Function that turns a ColorScheme into a color result chosen by a type code. Most codes return
 * one role from the ColorRoles calculator, or a ColorPair of a background role and its foreground
 * role. Codes 6, 12 and 14 instead compute a tone as a Double. Contrast variants derive it from a
 * background role's tone via ToneContrast, and other schemes use fixed values that depend on
 * whether the scheme is dark.
 */
package unnamed;

import java.util.function.Function;

public final class BoundsFunction implements Function {

    /**
     * Selects the branch apply runs; any code outside 0 to 17 falls to the default, which returns
     * the fourth pair.
     */
    public final byte type;

    /**
     * Must be assigned before apply is called, since every branch except the fixed-tone ones reads
     * it.
     */
    public ColorRoles calculator;

    @Override
    public final Object apply(Object uiColor) {
        byte type = this.type;
        // Tone values shared by the fixed branches; spec25LuminanceDark is read only by case 14.
        double maxLevel = 100.0d;
        double spec25LuminanceLight = 30.0d;
        double spec25LuminanceDark = 90.0d;
        ColorRoles calculator = this.calculator;
        ColorScheme scheme = (ColorScheme) uiColor;
        // Cases 3, 8, 10 and 16 return the same pairs as cases 0, 1, 2 and the default.
        switch (type) {
            case 0:
                return new ColorPair(calculator.firstBackground(), calculator.firstForeground());
            case 1:
                return new ColorPair(calculator.secondBackground(), calculator.secondForeground());
            case 2:
                return new ColorPair(calculator.thirdBackground(), calculator.thirdForeground());
            case 3:
                return new ColorPair(calculator.firstBackground(), calculator.firstForeground());
            case 4:
                return calculator.firstForeground();
            case 5:
                return calculator.fourthForeground();
            case 6:
                // For contrast variants, evaluates the first background's tone function on this
                // scheme and passes it to foregroundTone with 4.5.
                if (ColorRoles.isContrastVariant(scheme)) {
                    return ToneContrast.foregroundTone((Double) calculator.firstBackground().tone.apply(scheme), 4.5d);
                }
                // Unlike cases 12 and 14, this tests variant == 1 directly rather than
                // isFixedVariant; dark gives 0, light gives 100.
                if (scheme.variant == 1) {
                    return Double.valueOf(scheme.isDark ? 0.0d : maxLevel);
                }
                // Any other scheme: 90 when dark, 30 when light.
                return Double.valueOf(scheme.isDark ? 90.0d : spec25LuminanceLight);
            case 7:
                return calculator.firstBackground();
            case 8:
                return new ColorPair(calculator.secondBackground(), calculator.secondForeground());
            case 9:
                return calculator.thirdForeground();
            case 10:
                return new ColorPair(calculator.thirdBackground(), calculator.thirdForeground());
            case 11:
                return calculator.secondForeground();
            case 12:
                // Same three outcomes as case 6, checked in a different order and keyed to the
                // second background.
                if (ColorRoles.isFixedVariant(scheme)) {
                    // The double is boxed to Double by the Object return, the same type case 6
                    // returns.
                    return scheme.isDark ? 0.0d : maxLevel;
                } else if (!ColorRoles.isContrastVariant(scheme)) {
                    return scheme.isDark ? 90.0d : spec25LuminanceLight;
                } else {
                    return ToneContrast.foregroundTone((Double) calculator.secondBackground().tone.apply(scheme), 4.5d);
                }
            case 13:
                return calculator.secondBackground();
            case 14:
                // Fixed variants reverse the pattern of case 12. For example, a light fixed scheme
                // gives 10 here but 100 in case 12, and a dark one gives 90 here but 0 there.
                if (ColorRoles.isFixedVariant(scheme)) {
                    return !scheme.isDark ? 10.0d : spec25LuminanceDark;
                } else if (!ColorRoles.isContrastVariant(scheme)) {
                    return scheme.isDark ? 90.0d : spec25LuminanceLight;
                } else {
                    // Contrast variants use the third background's tone.
                    return ToneContrast.foregroundTone((Double) calculator.thirdBackground().tone.apply(scheme), 4.5d);
                }
            case 15:
                return calculator.thirdBackground();
            case 16:
                return new ColorPair(calculator.fourthBackground(), calculator.fourthForeground());
            case 17:
                return calculator.fourthBackground();
            default:
                return new ColorPair(calculator.fourthBackground(), calculator.fourthForeground());
        }
    }

    /**
     * Only the type is set here; the public calculator field has to be assigned separately before
     * use.
     */
    public BoundsFunction(byte type) {
        this.type = type;
    }
}
