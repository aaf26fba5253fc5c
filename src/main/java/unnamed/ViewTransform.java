/*
 * Immutable bundle of geometry: source and target rectangles, offsets, insets, size, mirror and
 * flip flags, and rotation. The constructor rescales the insets from target width to source width,
 * in place, before storing them.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Size;

public final class ViewTransform {
    public final Rect sourceRect;
    public final Rect targetRect;
    public final int[] offsets;
    public final int[] insets;
    public final Size size;
    public final boolean mirrored;
    public final boolean flipped;
    public final int rotation;

    public ViewTransform(Rect sourceRect, Rect targetRect, int[] offsets, int[] insets, Size size, boolean mirrored, boolean flipped, int rotation) {
        // Scale factor from target width to source width. A 1000-wide source with a 500-wide
        // target gives 2.0, so an inset of 12 becomes 24. The caller's insets array is changed in
        // place and must hold at least four entries.
        float widthRatio = (float) sourceRect.width() / targetRect.width();
        for (int i = 0; i < 4; i++) {
            insets[i] = Math.round(insets[i] * widthRatio);
        }
        this.sourceRect = sourceRect;
        this.targetRect = targetRect;
        this.offsets = offsets;
        this.insets = insets;
        this.size = size;
        this.mirrored = mirrored;
        this.flipped = flipped;
        this.rotation = rotation;
    }
}
