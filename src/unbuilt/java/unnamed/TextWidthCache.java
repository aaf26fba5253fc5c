/*
 * Caches the measured width of a text string and applies a text appearance to a shared TextPaint,
 * refreshing a weakly held drawable when the appearance changes. The dirty flag links the two: a
 * new non-null appearance sets it, and the next measurement recomputes the width and clears it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

public final class TextWidthCache {
    public float textWidth;
    public TextAppearanceSpec textAppearance;
    public final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public final TextAppearanceFontCallback callback;
    public boolean dirty;
    /**
     * Held weakly so the cache does not keep the drawable alive; every use checks for null.
     */
    public WeakReference viewRef;

    public TextWidthCache(StatefulDrawable statefulDrawable) {
        TextAppearanceFontCallback fontCallback = new TextAppearanceFontCallback();
        fontCallback.owner = this;
        this.callback = fontCallback;
        this.dirty = true;
        this.viewRef = new WeakReference(null);
        this.viewRef = new WeakReference(statefulDrawable);
    }

    public final float measureText(String str) {
        // While the cache is clean, the cached width is returned whatever string is passed, so a
        // different string gets the old width until a new appearance marks the cache dirty.
        if (!this.dirty) {
            return this.textWidth;
        }
        TextPaint textPaint = this.textPaint;
        // A null string measures as zero width.
        if (str == null) {
            this.textWidth = 0.0f;
        } else {
            this.textWidth = textPaint.measureText((CharSequence) str, 0, str.length());
        }
        if (str != null) {
            float ascent = textPaint.getFontMetrics().ascent;
        }
        this.dirty = false;
        return this.textWidth;
    }

    public final void setTextAppearance(TextAppearanceSpec appearance, Context context) {
        // Passing the same appearance instance returns at once, so the paint is not reapplied and
        // the drawable is not refreshed.
        if (this.textAppearance != appearance) {
            this.textAppearance = appearance;
            if (appearance != null) {
                TextPaint textPaint = this.textPaint;
                TextAppearanceFontCallback fontCallback = this.callback;
                appearance.applyMeasureState(context, textPaint, fontCallback);
                StatefulDrawable statefulDrawable = (StatefulDrawable) this.viewRef.get();
                if (statefulDrawable != null) {
                    // The drawable's current state is copied into the paint between the measure
                    // step and the draw step, so the draw step sees that state.
                    textPaint.drawableState = statefulDrawable.getState();
                }
                appearance.applyDrawState(context, textPaint, fontCallback);
                this.dirty = true;
            }
            // A null appearance still refreshes the drawable, but leaves the paint and the dirty
            // flag as they were.
            StatefulDrawable statefulDrawable2 = (StatefulDrawable) this.viewRef.get();
            if (statefulDrawable2 != null) {
                statefulDrawable2.reset();
                statefulDrawable2.onStateChange(statefulDrawable2.getState());
            }
        }
    }
}
