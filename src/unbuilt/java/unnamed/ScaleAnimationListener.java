/*
 * Scales a stored width and height by the animator's current float value and updates the host
 * layout, keeping its offsets and anchor.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class ScaleAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public ActivityHost target;
    public int startWidth;
    public int startHeight;

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        ActivityHost holder = this.target;
        int baseWidth = this.startWidth;
        int baseHeight = this.startHeight;
        // Sizes round to the nearest integer. For example, 200 × 0.5 gives 100, and 3 × 0.5 gives
        // 2.
        float fraction = (Float) animation.getAnimatedValue();
        holder.updateLayout(
                Math.round(baseWidth * fraction),
                Math.round(baseHeight * fraction),
                holder.offsetX, holder.offsetY, holder.anchor);
    }
}
