/*
 * Positions a bubble's arrow under the slider thumb and redraws only when the position or the
 * pressed state changed. The offset is the thumb centre minus trackWidth, clamped between insets
 * that keep the arrow clear of the rounded corners. Each inset is the background padding plus
 * cornerRadius plus half the arrow width, and both are zero when the arrow is hidden.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;

public final class SliderThumbUpdater implements ThumbPositionListener {
    public ArrowBubbleDrawable slider;

    @Override
    public final void updateThumbPosition(int trackWidth, Rect thumbRect, int thumbWidth, boolean isPressed) {
        ArrowBubbleDrawable slider = this.slider;
        int arrowWidth = slider.arrowWidth;
        ShapeDrawable backgroundDrawable = slider.backgroundDrawable;
        int thumbCenterX = thumbRect.centerX();
        Rect padding = slider.padding;
        boolean arrowVisible = slider.arrowVisible;
        int trailingInset = 0;

        int leadingInset;
        if (!arrowVisible) {
            leadingInset = 0;
        } else {
            backgroundDrawable.getPadding(padding);
            leadingInset = padding.left + slider.cornerRadius + (arrowWidth / 2);
        }

        if (slider.arrowVisible) {
            backgroundDrawable.getPadding(padding);
            trailingInset = padding.right + slider.cornerRadius + (arrowWidth / 2);
        }

        // Example with insets 10, thumbWidth 100 and trackWidth 5: centre 50 gives 45, centre 2
        // gives -3 raised to 10, and centre 200 gives 195 capped at 90.
        int centeredOffset = thumbCenterX - trackWidth;
        int clampedMin = Math.max(leadingInset, centeredOffset);
        int clampedMax = Math.min(thumbWidth - trailingInset, clampedMin);

        // Skipping unchanged values avoids rebuilding the background and invalidating on every
        // thumb update.
        if (clampedMax != slider.arrowOffset || isPressed != slider.arrowOnTop) {
            slider.arrowOffset = clampedMax;
            slider.arrowOnTop = isPressed;
            Rect bounds = slider.getBounds();
            slider.updateBackground(bounds);
            slider.invalidateSelf();
        }
    }
}
