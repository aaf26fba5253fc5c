/*
 * Animation that linearly moves a panel's content alpha from a start value to an end value.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class ViewAlphaAnimation extends Animation {
    public final ExpandablePanel view;
    public final int fromAlpha;
    public final short toAlpha;

    public ViewAlphaAnimation(ExpandablePanel viewAlpha, int fromAlpha, int toAlpha) {
        this.view = viewAlpha;
        this.fromAlpha = fromAlpha;
        // toAlpha is narrowed to short, so values outside the short range wrap around.
        this.toAlpha = (short) toAlpha;
    }

    @Override
    public final void applyTransformation(float f, Transformation transformation) {
        // The interpolated value is truncated toward zero; from 0 to 255 at f 0.5 it gives 127,
        // not 128.
        this.view.contentView.setAlpha((int) ((f * (this.toAlpha - this.fromAlpha)) + this.fromAlpha));
    }
}
