/*
 * Sets a text paint's alpha from a fraction, clamped to 0..1 and scaled to 0..255.
 */
package unnamed;

import android.text.TextPaint;

public abstract class PaintUtils {
    public static final void setClampedAlpha(TextPaint textPaint, float alpha) {
        // NaN leaves the paint's alpha unchanged.
        if (Float.isNaN(alpha)) {
            return;
        }
        if (alpha < 0.0f) {
            alpha = 0.0f;
        }
        if (alpha > 1.0f) {
            alpha = 1.0f;
        }
        // For example, 0.5 gives 127.5, which rounds to 128.
        textPaint.setAlpha(Math.round(alpha * 255.0f));
    }
}
