/*
 * Resolves typefaces through a FontProvider, turning free-form style strings into a numeric weight
 * and an italic flag. Both style strings are lowercased in the root locale and joined with a
 * space. The result is checked against weight patterns in a fixed priority order, and italic is
 * tested separately. When the provider returns null, Typeface.DEFAULT is used, so neither method
 * returns null.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Locale;

public final class FontWeightTypefaceLoader extends TypefaceLoader2 {
    public final Context context;
    public final FontProvider typefaceLoader;

    public FontWeightTypefaceLoader(Context context, FontProvider typefaceLoader) {
        this.context = context;
        this.typefaceLoader = typefaceLoader;
    }

    @Override
    public final Typeface loadFamily(String family) {
        // A plain family lookup asks for weight 400, non-italic.
        Typeface tf = typefaceLoader.getTypeface(context, family, 400, false);
        return tf != null ? tf : Typeface.DEFAULT;
    }

    @Override
    public final Typeface loadFamilyWithFallback(String family, String stylePrimary, String styleFallback) {
        // Null styles become empty strings, so either or both may be absent without throwing.
        String primary = (stylePrimary != null ? stylePrimary : "").toLowerCase(Locale.ROOT);
        String fallback = (styleFallback != null ? styleFallback : "").toLowerCase(Locale.ROOT);
        String combinedStyle = primary + " " + fallback;
        int weight;

        // The first match wins: extra- or ultra-bold is tested before bold, and extra- or
        // ultra-light before light. So text that matches both a compound and a plain pattern gets
        // the compound weight, e.g. 800 rather than 700. Anything matching no pattern gets 400.
        if (FontStyleMatcher.matches(combinedStyle, FontStylePatterns.extraBoldPattern) 
            || FontStyleMatcher.matches(combinedStyle, FontStylePatterns.ultraBoldPattern)) {
            weight = 800;
        } else if (FontStyleMatcher.matches(combinedStyle, FontStylePatterns.blackPattern) 
                   || FontStyleMatcher.matches(combinedStyle, FontStylePatterns.heavyPattern)) {
            weight = 900;
        } else if (FontStyleMatcher.matches(combinedStyle, FontStylePatterns.boldPattern)) {
            weight = 700;
        } else if (FontStyleMatcher.matches(combinedStyle, FontStylePatterns.semiBoldPattern) 
                   || FontStyleMatcher.matches(combinedStyle, FontStylePatterns.demiBoldPattern)) {
            weight = 600;
        } else if (FontStyleMatcher.matches(combinedStyle, FontStylePatterns.mediumPattern)) {
            weight = 500;
        } else if (FontStyleMatcher.matches(combinedStyle, FontStylePatterns.extraLightPattern) 
                   || FontStyleMatcher.matches(combinedStyle, FontStylePatterns.ultraLightPattern)) {
            weight = 200;
        } else if (FontStyleMatcher.matches(combinedStyle, FontStylePatterns.lightPattern)) {
            weight = 300;
        } else if (FontStyleMatcher.matches(combinedStyle, FontStylePatterns.thinPattern)) {
            weight = 100;
        } else {
            weight = 400;
        }

        // The style strings are lowercased and joined again, the same way as for the weight,
        // before the italic patterns are tested.
        String italicPrimary = (stylePrimary != null ? stylePrimary : "").toLowerCase(Locale.ROOT);
        String italicFallback = (styleFallback != null ? styleFallback : "").toLowerCase(Locale.ROOT);
        String combinedItalic = italicPrimary + " " + italicFallback;
        boolean italic = FontStyleMatcher.matches(combinedItalic, FontStylePatterns.italicPattern) 
                         || FontStyleMatcher.matches(combinedItalic, FontStylePatterns.obliquePattern);

        Typeface tf = typefaceLoader.getTypeface(context, family, weight, italic);
        return tf != null ? tf : Typeface.DEFAULT;
    }
}
