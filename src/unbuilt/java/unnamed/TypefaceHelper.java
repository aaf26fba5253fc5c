/*
 * Applies synthetic bold or italic to a loaded font. A result that is not a Typeface is returned
 * unchanged, and a new Typeface is made only when synthesis is both requested and needed.
 */
package unnamed;

import android.graphics.Typeface;

public abstract class TypefaceHelper {
    public static final Object applyFontStyle(int synthesis, Object result, FontSpec fontSpec, FontFamilyHolder strongerThanWeight, int requestedStyle) {
        if (!(result instanceof Typeface)) {
            return result;
        }
        // Bit 1 requests weight synthesis, which applies only if strongerThanWeight differs from
        // the spec weight, is at least BOLD, and the spec weight is below BOLD; for example, a
        // regular spec with BOLD requested qualifies.
        boolean synthesizeWeight = (synthesis & 1) != 0 && !RuntimeUtils.equalsNullSafe(fontSpec.getWeight(), strongerThanWeight) && strongerThanWeight.compareTo(FontFamilyHolder.BOLD) >= 0 && RuntimeUtils.compareInts(fontSpec.getWeight().value, FontFamilyHolder.BOLD.value) < 0;
        // Bit 2 requests style synthesis, which applies when requestedStyle differs from the
        // spec's italic value.
        boolean synthesizeStyle = (synthesis & 2) != 0 && requestedStyle != fontSpec.getItalic();
        if (!synthesizeStyle && !synthesizeWeight) {
            return result;
        }
        int weight = synthesizeWeight ? strongerThanWeight.value : fontSpec.getWeight().value;
        // Italic is true when the chosen style value, requested or from the spec, equals 1.
        boolean italic = (synthesizeStyle ? requestedStyle == 1 : fontSpec.getItalic() == 1) ? true : false;
        return Typeface.create((Typeface) result, weight, italic);
    }
}
