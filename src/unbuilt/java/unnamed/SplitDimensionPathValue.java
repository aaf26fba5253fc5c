/*
 * Animatable point whose x comes from startValue and y from endValue, each animated on its own.
 * buildValue wraps both animations in a PointKeyframeAnimation that has an empty keyframe list;
 * the value counts as static only when both dimensions are static.
 */
package unnamed;

import android.graphics.PointF;

import java.util.Collections;
import java.util.List;

public final class SplitDimensionPathValue implements AnimatableValue {
    public AnimatableDimension startValue;
    public AnimatableDimension endValue;

    @Override
    public final KeyframeBase buildValue() {
        KeyframeValue xAnimation = this.startValue.createAnimation();
        KeyframeValue yAnimation = this.endValue.createAnimation();

        PointKeyframeAnimation pointAnimation = new PointKeyframeAnimation(Collections.EMPTY_LIST);
        pointAnimation.startPoint = new PointF();
        pointAnimation.resultPoint = new PointF();
        pointAnimation.xAnimation = xAnimation;
        pointAnimation.yAnimation = yAnimation;
        // setProgress runs only after both sub-animations are assigned, so it is applied with them
        // in place.
        pointAnimation.setProgress(pointAnimation.progress);
        return pointAnimation;
    }

    @Override
    public final List getKeyframes() {
        // Only the two component animations exist and no combined keyframe list, so this always
        // throws.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final boolean isStatic() {
        return this.startValue.isStatic() && this.endValue.isStatic();
    }
}
