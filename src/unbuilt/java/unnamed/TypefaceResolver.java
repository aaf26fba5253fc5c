/*
 * Turns a font family plus optional style and variant text into an Android Typeface through the
 * FontProvider. Style and variant are lowercased, joined with a space and tested against keyword
 * sets to pick a numeric weight and an italic flag. A null from the provider becomes
 * Typeface.DEFAULT, so neither method returns null.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Locale;

public final class TypefaceResolver
extends FontResolverBase {
    public final Context context;
    public final FontProvider fontLoader;

    public TypefaceResolver(Context context, FontProvider fontLoader) {
        this.context = context;
        this.fontLoader = fontLoader;
    }

    public final Typeface resolveWeightedTypeface(String family, String style, String variant) {
        String styleName = style == null ? "" : style;
        Locale locale = Locale.ROOT;
        // Locale.ROOT keeps lowercasing independent of the device locale. A null style or variant
        // becomes empty, so when both are null the text is a single space.
        String weightText = styleName.toLowerCase(locale) + " " + (variant == null ? "" : variant).toLowerCase(locale);
        // The tests run in a fixed order and the first hit wins. Text that matches both the
        // extraBold and bold sets gets 800, not 700, and text that matches no set gets the regular
        // 400.
        int weight = FontNameMatcher.matches(weightText, FontStyleKeywords.extraBold) || FontNameMatcher.matches(weightText, FontStyleKeywords.extraBoldAlt) ? 800 : (FontNameMatcher.matches(weightText, FontStyleKeywords.black) || FontNameMatcher.matches(weightText, FontStyleKeywords.blackAlt) ? 900 : (FontNameMatcher.matches(weightText, FontStyleKeywords.bold) ? 700 : (FontNameMatcher.matches(weightText, FontStyleKeywords.semiBold) || FontNameMatcher.matches(weightText, FontStyleKeywords.semiBoldAlt) ? 600 : (FontNameMatcher.matches(weightText, FontStyleKeywords.medium) ? 500 : (FontNameMatcher.matches(weightText, FontStyleKeywords.extraLight) || FontNameMatcher.matches(weightText, FontStyleKeywords.extraLightAlt) ? 200 : (FontNameMatcher.matches(weightText, FontStyleKeywords.light) ? 300 : (FontNameMatcher.matches(weightText, FontStyleKeywords.thin) ? 100 : 400)))))));
        String italicText = (style == null ? "" : style).toLowerCase(locale) + " " + (variant == null ? "" : variant).toLowerCase(locale);
        boolean italic = FontNameMatcher.matches(italicText, FontStyleKeywords.italic) || FontNameMatcher.matches(italicText, FontStyleKeywords.italicAlt);
        Typeface typeface = this.fontLoader.loadTypeface(this.context, family, weight, italic);
        return typeface == null ? Typeface.DEFAULT : typeface;
    }

    public final Typeface resolveTypeface(String family) {
        // Same fallback as above, using the regular weight 400 with italic off.
        Typeface typeface = this.fontLoader.loadTypeface(this.context, family, 400, false);
        return typeface == null ? Typeface.DEFAULT : typeface;
    }
}
