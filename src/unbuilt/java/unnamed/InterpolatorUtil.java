/*
 * Holds a shared DefaultTransformer and builds InterpolatorFactory objects from a duration and an
 * Android interpolator. Each call returns a new instance.
 */
package unnamed;

import android.view.animation.BaseInterpolator;

public abstract class InterpolatorUtil {
   public static final DefaultTransformer defaultTransformer = new DefaultTransformer();

   public static InterpolatorFactory createInterpolatorState(int duration, BaseInterpolator interpolator) {
      InterpolatorFactory interpolatorState = new InterpolatorFactory();
      interpolatorState.duration = duration;
      interpolatorState.interpolator = interpolator;
      return interpolatorState;
   }
}
