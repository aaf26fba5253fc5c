/*
 * Mutable record of one text layout's state: paints for text, background and decoration, span
 * info, a start-to-end range, flags, a kind byte and an ellipsized flag.
 */
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;

public final class TextLayoutState2 {
    public EmptyKey layout;
    public TextPaint textPaint;
    public Paint backgroundPaint;
    public Paint decorationPaint;
    public SpanInfo spanInfo;
    public int start;
    public int end;
    public int flags;
    public byte kind;
    public boolean ellipsized;

}
