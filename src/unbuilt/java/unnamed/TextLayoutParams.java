/*
 * Collects the inputs for building a text layout: the text and its range, paint, width, spacing,
 * alignment, ellipsizing, line limits, hyphenation and direction. It also hashes them. The paint
 * may be shared with other holders. When the dirty flag is set, copyPaintIfShared swaps in a
 * private copy and clears the flag, so it must run before the paint is changed. hashCode reads
 * several paint properties, so paint must be non-null by then.
 */
package unnamed;

import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Arrays;

public final class TextLayoutParams {

    public boolean dirty;
    public BidiTextHelper bidiHelper;
    public CharSequence text;
    public int offset;
    public byte breakStrategy;
    public boolean forceRtl;
    public boolean useFallback;
    public int start;
    public int end;
    public int alignmentMode;
    public int hyphenationFrequency;
    public boolean includePad;
    public float shadowDx;
    public TextPaint paint;
    public Layout.Alignment alignment;
    public float width;
    public float spacing;
    public float lineMultiplier;
    public float ellipsizedWidth;
    public float shadowRadius;
    public TextUtils.TruncateAt ellipsize;
    public boolean singleLine;
    public int maxLines;

    /** Replaces a shared paint with a private copy before it gets modified. */
    public final void copyPaintIfShared() {
        if (this.dirty) {
            // The copy is built from the paint and then set from it again. Clearing the flag keeps
            // later calls on this same copy.
            TextPaint paintCopy = new TextPaint(paint);
            paintCopy.set(paint);
            this.paint = paintCopy;
            this.dirty = false;
        }
    }

    @Override
    public final int hashCode() {
        // Mixes in color, text size, typeface, width, spacing, line multiplier and maxLines with
        // multiplier 31. Floats use their raw bit patterns, so 0.0f and -0.0f hash differently.
        int hashCode = (((((((this.paint.getColor() + 31) * 31 + Float.floatToIntBits(this.paint.getTextSize())) * 31
                + (this.paint.getTypeface() != null ? this.paint.getTypeface().hashCode() : 0)) * 31
                + Float.floatToIntBits(width)) * 31 + Float.floatToIntBits(spacing)) * 31
                + Float.floatToIntBits(lineMultiplier)) * 31 + maxLines) * 31;
        TextPaint textPaintLinkColor = this.paint;
        // Adds link color, density, drawable state, hyphenation, break strategy, ellipsized width,
        // shadow values and the two flags as 1 or 0.
        hashCode = ((((((((((hashCode + textPaintLinkColor.linkColor) * 31
                + Float.floatToIntBits(textPaintLinkColor.density)) * 31
                + Arrays.hashCode(this.paint.drawableState)) * 31 + hyphenationFrequency) * 31 + breakStrategy) * 31
                + Float.floatToIntBits(ellipsizedWidth)) * 31 + Float.floatToIntBits(shadowRadius)) * 31
                + Float.floatToIntBits(shadowDx)) * 31 + (includePad ? 1 : 0)) * 31 + (useFallback ? 1 : 0)) * 31;
        hashCode = (((hashCode + (ellipsize != null ? ellipsize.hashCode() : 0)) * 31 + (singleLine ? 1 : 0)) * 31
                + alignmentMode) * 31;
        hashCode = (hashCode + (alignment != null ? alignment.hashCode() : 0)) * 31;
        // The final factor 29791 equals 31 cubed; null references contribute 0 throughout.
        hashCode = (((hashCode + (bidiHelper != null ? bidiHelper.hashCode() : 0)) * 31 + start) * 31 + end) * 29791;
        return (hashCode + (text != null ? text.hashCode() : 0)) * 31 + (forceRtl ? 1 : 0);
    }
}
