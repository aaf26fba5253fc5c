/*
 * Creates an updater for each property animation, carrying the stored duration and interpolator.
 */
package unnamed;

import android.view.animation.BaseInterpolator;

public final class InterpolatorFactory implements StateRef {
    public int duration;
    public Object interpolator;

    @Override
    public final ViewTreeUpdater create(PropertyAnimation propertyAnimation) {
        InterpolatedUpdater interpolatedUpdater = new InterpolatedUpdater();
        interpolatedUpdater.duration = this.duration;
        interpolatedUpdater.animation = propertyAnimation;
        // The stored object has to be a BaseInterpolator, or this cast throws ClassCastException
        // when create runs.
        interpolatedUpdater.interpolator = ((BaseInterpolator)this.interpolator);
        return interpolatedUpdater;
    }
}
