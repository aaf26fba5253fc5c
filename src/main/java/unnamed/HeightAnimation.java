/*
 * Animates a view's layout height by rewriting its layout params on every frame. The height moves
 * linearly from startHeight to endHeight as the animation progresses.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class HeightAnimation extends Animation {
    public final int endHeight;
    public final View target;
    public final int startHeight;

    public HeightAnimation(View view, int startHeight, int endHeight) {
        this.startHeight = startHeight;
        this.endHeight = endHeight;
        this.target = view;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation t) {
        int endHeight = this.endHeight;
        int startHeight = this.startHeight;
        View target = this.target;
        ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
        // At interpolatedTime 0 this gives startHeight, and at 1 it gives endHeight. For example,
        // start 200, end 50 and time 0.5 give 200 - (int) 75.0 = 125; the cast truncates the
        // product.
        layoutParams.height = startHeight - (int) ((startHeight - endHeight) * interpolatedTime);
        // Setting the params again is what makes the view lay out with the new height.
        target.setLayoutParams(layoutParams);
    }
}
