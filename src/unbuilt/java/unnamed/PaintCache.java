package unnamed;

import android.content.Context;
import android.graphics.Paint;

/** Lazy cache of {@link Paint}s. */
public final class PaintCache {
    public Paint dividerPaint;
    public Paint textPaint;
    public Paint fillPaint;

    public PaintCache() {}

    /** Returns the lazily created divider {@link Paint}. */
    public final Paint getDividerPaint() {
        if (dividerPaint == null) {
            dividerPaint = new Paint();
            dividerPaint.setColor(0xffe1e3e1);
            dividerPaint.setStrokeWidth(DisplayUtil.dpToPx(/* context= */ null, 1.0F));
        }
        return dividerPaint;
    }

    /** Returns the lazily created text {@link Paint}. */
    public final Paint getTextPaint(Context context) {
        if (textPaint == null) {
            textPaint = new Paint();
            textPaint.setAntiAlias(true);
            textPaint.setColor(0xff444746);
            textPaint.setTextSize(DisplayUtil.dpToPx(context, 12.0F));
        }
        return textPaint;
    }
}
