/*
 * Turns text styling values into Android spans over a start to end range of a SpannableString:
 * foreground color, absolute or relative font size, and a locale list. Font sizes arrive as a
 * packed long whose type is checked with ValueTypes.matches against two constants; resolveFontSize
 * converts the same kind of value into pixels against a base size. Every span is added as
 * exclusive at both ends, and values of an unhandled type add no span.
 */
package unnamed;

import android.os.LocaleList;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LocaleSpan;
import android.text.style.RelativeSizeSpan;

import java.util.Locale;

public abstract class TextSpanUtils {
    /**
     * Example for the second type: value 1.5 with fontSizePx 20 returns 30.
     */
    public static final float resolveFontSize(long textUnit, float fontSizePx, Density density) {
        long type = TextUnitValues.getType(textUnit);
        if (ValueTypes.matches(type, 4294967296L)) {
            // The negated comparison also takes the toPx path when the font scale is NaN.
            if (!(density.getFontScale() > 1.05f)) {
                return density.toPx(textUnit);
            }
            // Above scale 1.05, the base size is scaled by the ratio of the two values; e.g. value
            // 20 over a converted base value of 16 with fontSizePx 32 gives 40.
            return TextUnitValues.getValue(textUnit) / TextUnitValues.getValue(density.toSp(fontSizePx)) * fontSizePx;
        } else if (ValueTypes.matches(type, 8589934592L)) {
            return TextUnitValues.getValue(textUnit) * fontSizePx;
        } else {
            return Float.NaN;
        }
    }

    public static final void applyColorSpan(SpannableString spannableString, long color, int start, int end) {
        // A color equal to 16 adds no span.
        if (color != 16) {
            spannableString.setSpan(new ForegroundColorSpan(ColorUtils2.toArgbInt(color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    public static final void applyFontSizeSpan(SpannableString spannableString, long textUnit, Density density, int start, int end) {
        long type = TextUnitValues.getType(textUnit);
        if (ValueTypes.matches(type, 4294967296L)) {
            // The size is rounded to an int, and dip false makes the span read it as pixels; the
            // second type adds a relative span using the value itself as the multiplier.
            spannableString.setSpan(new AbsoluteSizeSpan(MathUtils.roundToInt(density.toPx(textUnit)), false), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (ValueTypes.matches(type, 8589934592L)) {
            spannableString.setSpan(new RelativeSizeSpan(TextUnitValues.getValue(textUnit)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * A null localeSet adds no span; otherwise each entry's locale is copied in order, and an
     * empty set still adds a span with an empty LocaleList.
     */
    public static final void applyLocaleSpan(SpannableString spannableString, LocaleSet localeSet, int start, int end) {
        Locale[] localeArr;
        if (localeSet != null) {
            int count = localeSet.count;
            localeArr = new Locale[count];
            for (int index = 0; index < count; index++) {
                localeArr[index] = localeSet.get(index).locale;
            }
            spannableString.setSpan(new LocaleSpan(new LocaleList(localeArr)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
