/*
 * A text appearance span that also tries to resolve a font resource from the given text appearance
 * style. When a font is found, it is applied while text is measured, and the paint's existing
 * style is kept. If the lookup fails, the typeface stays null and the span behaves like a plain
 * TextAppearanceSpan.
 */
package org.chromium.ui.text;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TextAppearanceSpan;

import unnamed.StyleableIds;
import unnamed.ThemeLocals;

/** An extension of {@link TextAppearanceSpan} that supports downloadable fonts. */
public class DownloadableFontTextAppearanceSpan extends TextAppearanceSpan {
    public final Typeface typeface;

    public DownloadableFontTextAppearanceSpan(Context context, int textAppearance) {
        super(context, textAppearance);
        TypedArray a =
                context.getTheme().obtainStyledAttributes(textAppearance, StyleableIds.textAppearance);
        Typeface typeface = null;
        try {
            // Reads index 10 of the styleable array as a resource id, with 0 as the fallback when
            // the attribute is absent.
            int appearanceId = a.getResourceId(10, /* defValue= */ 0);
            typeface = ThemeLocals.getFont(context, appearanceId);
        } catch (UnsupportedOperationException | Resources.NotFoundException e) {
            // Expected if this is not a font.
        }
        this.typeface = typeface;
        // The TypedArray is recycled only after the lookup has finished reading from it.
        a.recycle();
    }

    @Override
    public final void updateMeasureState(TextPaint paint) {
        super.updateMeasureState(paint);
        if (typeface != null) {
            Typeface current = paint.getTypeface();
            // Passing the current paint's style keeps, for example, bold text bold in the new
            // font; with no current typeface, NORMAL is used.
            paint.setTypeface(Typeface.create(
                    typeface, current == null ? Typeface.NORMAL : current.getStyle()));
        }
    }
}
