/*
 * Image span that sizes its drawable to the current text size before measuring, so the image
 * scales with the surrounding font.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public final class ScaledImageSpan extends ImageSpan {
    public ScaledImageSpan(Drawable drawable, int verticalAlignment) {
        super(drawable, verticalAlignment);
    }

    @Override // android.text.style.DynamicDrawableSpan
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable drawable = getDrawable();
        // Bounds become a square of the rounded text size, so 14.6 gives 15 by 15; this must
        // happen before super.getSize, which measures from the drawable's bounds.
        int size = Math.round(paint.getTextSize());
        drawable.setBounds(0, 0, size, size);
        return super.getSize(paint, text, start, end, fm);
    }
}
