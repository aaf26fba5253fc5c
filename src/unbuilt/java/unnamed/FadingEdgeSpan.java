/*
 * Span decoration that fades out the bottom lines of ellipsized text. prepare or reset must run
 * before draw or contains, since both create fadeBounds. When the text ends in an EllipsisSpan or
 * its last line is ellipsized, prepare sizes a rectangle over the last fadeWidth lines and gives
 * the paint a gradient shader with DST_OUT. Drawing that rectangle then removes destination pixels
 * by the shader's alpha. While the bounds are empty, draw and contains do nothing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.Layout;
import android.text.Spanned;

public final class FadingEdgeSpan extends SpanDecoration {
    public RectF fadeBounds;
    public float fadeOffset;
    public Paint fadePaint;
    public float fadeWidth;

    @Override
    public final boolean contains(int x, int y) {
        return !this.fadeBounds.isEmpty() && this.fadeBounds.contains(x, y);
    }

    @Override
    public final void draw(Canvas canvas) {
        if (this.fadeBounds.isEmpty()) {
            return;
        }
        canvas.drawRect(this.fadeBounds, this.fadePaint);
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final void prepare(Layout layout, CharSequence s) {
        this.fadeBounds = new RectF();
        if (!(s instanceof Spanned)) {
            return;
        }
        Spanned spanned = (Spanned) s;
        Paint paint = this.fadePaint;
        // Empty text, a layout with no lines or a non-positive fadeWidth leave the bounds empty,
        // so nothing is drawn.
        if (layout.getLineCount() == 0 || this.fadeWidth <= 0.0f || spanned.length() == 0) {
            return;
        }
        boolean fade = spanned.getSpans(spanned.length() - 1, spanned.length() - 1, EllipsisSpan.class).length > 0;
        if (!fade) {
            fade = layout.getLineCount() > 0 && layout.getEllipsisCount(layout.getLineCount() - 1) > 0;
        }
        if (fade) {
            // fadeWidth counts lines and is capped at the line count. The cap is written back to
            // the field, so it persists into later prepare calls.
            this.fadeWidth = Math.min(this.fadeWidth, layout.getLineCount());
            float fadeStartY = layout.getLineTop(layout.getLineCount() - ((int) this.fadeWidth));
            if (this.fadeWidth != ((int) this.fadeWidth) && this.fadeWidth > 0.0f) {
                // Extend the fade over the visible fraction of the line above.
                int previousLine = (layout.getLineCount() - ((int) this.fadeWidth)) - 1;
                fadeStartY -= (layout.getLineTop(layout.getLineCount() - ((int) this.fadeWidth)) - layout.getLineTop(previousLine)) - (1.0f - (this.fadeWidth - ((int) this.fadeWidth))) * (layout.getLineBottom(previousLine) - layout.getLineTop(previousLine));
            }
            this.fadeBounds = new RectF(layout.getLineLeft(0), fadeStartY - this.fadeOffset, layout.getWidth(), layout.getLineBottom(layout.getLineCount() - 1) - this.fadeOffset);
            // The gradient spans y from 0 to 1 in local space. The matrix stretches it to the
            // rectangle's height and shifts it to the rectangle's top, so its two colors land on
            // the top and bottom edges of the fade.
            LinearGradient identity = new LinearGradient(0.0f, 0.0f, 0.0f, 1.0f, 0, -16777216, Shader.TileMode.CLAMP);
            Matrix matrix = new Matrix();
            matrix.setScale(1.0f, this.fadeBounds.height());
            matrix.postTranslate(0.0f, this.fadeBounds.top);
            identity.setLocalMatrix(matrix);
            paint.setShader(identity);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        }
    }

    @Override
    public final void reset() {
        this.fadeBounds = new RectF();
    }
}
