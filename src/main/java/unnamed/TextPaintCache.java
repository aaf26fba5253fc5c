/*
 * Holds one TextPaint, with a static ThreadLocal slot for a per-thread value.
 */
package unnamed;

import android.text.TextPaint;

public final class TextPaintCache {
    public static final ThreadLocal PAINT_CACHE = new ThreadLocal();
    public TextPaint paint;
}
