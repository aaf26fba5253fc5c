/*
 * Applies a text appearance style from the context's theme to a TextPaint. It sets the typeface,
 * the text size, optionally the default color, and a font feature setting read from a string
 * resource.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;

abstract public class TextStyleUtils {

    public static void applyTextStyle(
            Context context, TextPaint textPaint, int textStyle, boolean applyColor) {
        TypedArray ta =
                context.getTheme()
                        .obtainStyledAttributes(textStyle, StyleableIds.TEXT_APPEARANCE);
        Typeface tf = null;
        // Index 10 is tried first as a font resource. A missing resource logs an error and falls
        // back to a normal sans-serif face. Without a resource id, the same index is read as a
        // family name.
        int indexOfTextFontRes = ta.getResourceId(10, -1);
        if (indexOfTextFontRes != -1) {
            try {
                tf = ThemeHolder.loadFont(context, indexOfTextFontRes);
            } catch (Resources.NotFoundException e) {
                Log.e("cr_StyleUtils", "Reading fontRes failed.", e);
                tf = Typeface.create("sans-serif", Typeface.NORMAL);
            }
        } else {
            tf = Typeface.create(ta.getString(10), Typeface.NORMAL);
        }
        textPaint.setTypeface(tf);
        // A missing size attribute yields -1.
        textPaint.setTextSize(ta.getDimension(0, -1.0f));
        if (applyColor) {
            textPaint.setColor(ta.getColorStateList(3).getDefaultColor());
        }
        textPaint.setFontFeatureSettings(
                context.getString(R.string.omnibox_all_caps_font_feature_settings));
        // Recycled last, after every attribute has been read.
        ta.recycle();
    }
}
