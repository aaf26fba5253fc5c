/*
 * Supplies a new TextPaint with text size 16 on each get call, so callers never share one.
 */
package unnamed;

import android.text.TextPaint;

import java.util.function.Supplier;

public final class TextPaintSupplier implements Supplier {
    @Override
    public final Object get() {
        TextPaint paint = new TextPaint();
        paint.setTextSize(16.0F);
        return paint;
    }
}
