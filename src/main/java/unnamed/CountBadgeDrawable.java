/*
 * Wraps another drawable and paints a small count over it with the text paint. Tint goes to two
 * places: the wrapped drawable gets it as an SRC_IN color filter and the text paint gets it as its
 * color. A state change picks the color again from the tint list for the new state. The textPaint
 * and textBounds fields must be set before draw, setAlpha or a tinted state change, because those
 * methods use them without a null check.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;
import android.text.TextPaint;

import java.util.Locale;

public final class CountBadgeDrawable extends DrawableWrapper {
    /**
     * Zero or negative draws no text, 1 to 99 are drawn as decimal digits in the default locale,
     * and anything larger gets the placeholder.
     */
    public int count;
    /**
     * Scratch rectangle that is measured into on every draw, so its old contents don't matter.
     */
    public Rect textBounds;
    public TextPaint textPaint;
    public ColorStateList tintList;

    public CountBadgeDrawable(Drawable drawable) {
        super(drawable);
    }

    /**
     * Does nothing when the same list instance is passed again. Otherwise it resolves the color
     * for the current state and applies it as the color filter, as the wrapper's tint and as the
     * text color. A null list takes the color filter and the wrapper's tint off again.
     */
    public final void applyTintList(ColorStateList list) {
        if (tintList != list) {
            tintList = list;
            if (list != null) {
                setColorFilter(list.getColorForState(getState(), 0), PorterDuff.Mode.SRC_IN);
                super.setTint(list.getColorForState(getState(), 0));
                Paint paint = textPaint;
                if (paint != null) {
                    paint.setColor(list.getColorForState(getState(), 0));
                }
            } else {
                clearColorFilter();
                super.setTintList(null);
            }
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        Rect rect = textBounds;
        Paint paint = textPaint;
        super.draw(canvas);
        int i = count;
        // Counts above 99 are replaced by a short placeholder.
        String text = i <= 0 ? "" : (i > 99 ? ":D" : String.format(Locale.getDefault(), "%d", Integer.valueOf(count)));
        if (!text.isEmpty()) {
            // Measures the glyph box so the text can be centered vertically on its anchor point.
            paint.getTextBounds(text, 0, text.length(), rect);
            Rect bounds = getBounds();
            // The anchor is 58.3% across and 58.33% down the bounds. For 0,0,24,24 bounds and
            // glyph bounds top -10, bottom 0, x is round(13.99) = 14 and the baseline is 14 + 10/2
            // - 0 = 19.
            canvas.drawText(text, bounds.left + Math.round(bounds.width() * 0.583f), bounds.top + Math.round(bounds.height() * 0.5833333f) + ((rect.bottom - rect.top) / 2) - rect.bottom, paint);
        }
    }

    @Override
    public final int getOpacity() {
        // Translucent, because the badge text is drawn over the icon.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final boolean isStateful() {
        // Always true, so onStateChange runs on every state change.
        return true;
    }

    @Override
    public final boolean onStateChange(int[] state) {
        // With no tint list the wrapper decides whether a redraw is needed. With a tint list the
        // color is applied again and true forces a redraw.
        if (tintList == null) {
            if (!super.onStateChange(state)) {
                return false;
            }
        } else {
            setColorFilter(tintList.getColorForState(getState(), 0), PorterDuff.Mode.SRC_IN);
            textPaint.setColor(tintList.getColorForState(getState(), 0));
        }
        return true;
    }

    @Override
    public final void setAlpha(int alpha) {
        super.setAlpha(alpha);
        // Keeps the badge text fading together with the icon.
        textPaint.setAlpha(alpha);
    }

    @Override
    public final void setTint(int tintColor) {
        applyTintList(ColorStateList.valueOf(tintColor));
    }
}
