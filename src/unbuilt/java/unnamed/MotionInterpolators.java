/*
 * Shared animation interpolators built once as static constants. They include three custom curves,
 * a table-driven curve, the platform linear, accelerate and decelerate interpolators, and cubic
 * Bézier PathInterpolators. Each PathInterpolator's four arguments are the two control points of a
 * curve running from (0,0) to (1,1).
 */
package unnamed;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;

public abstract class MotionInterpolators {
    public static final SlideCurve slideInterpolator = new SlideCurve();
    public static final FadeOutCurve fadeOutInterpolator = new FadeOutCurve();
    public static final ScaleCurve scaleInterpolator = new ScaleCurve();
    public static final PathInterpolator standardInterpolator = new PathInterpolator(0.34f, 0.8f, 0.34f, 1.0f);
    public static final PathInterpolator standardAccelerateInterpolator = new PathInterpolator(0.3f, 0.0f, 1.0f, 1.0f);
    public static final PathInterpolator standardDecelerateInterpolator = new PathInterpolator(0.0f, 0.0f, 0.2f, 1.0f);
    public static final PathInterpolator emphasizedInterpolator = new PathInterpolator(0.2f, 0.0f, 0.0f, 1.0f);
    /**
     * The second control point's y of 0.15 keeps output low until late, then finishes steeply.
     */
    public static final PathInterpolator emphasizedAccelerateInterpolator = new PathInterpolator(0.3f, 0.0f, 0.8f, 0.15f);
    public static final PathInterpolator emphasizedDecelerateInterpolator = new PathInterpolator(0.05f, 0.7f, 0.1f, 1.0f);
    public static final PathInterpolator fastAccelerateInterpolator = new PathInterpolator(0.4f, 0.0f, 1.0f, 1.0f);
    /**
     * A first control y of 1.21 pushes output above 1 before it settles at 1.
     */
    public static final PathInterpolator overshootInterpolator = new PathInterpolator(0.38f, 1.21f, 0.22f, 1.0f);
    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
    /**
     * The no-argument platform constructors use factor 1.0, giving t squared for accelerate and
     * its mirror for decelerate.
     */
    public static final AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
    public static final TableInterpolator slowOutInterpolator = new TableInterpolator();
    /**
     * A first control y of -0.32 makes output dip below 0 before rising to 1.
     */
    public static final PathInterpolator anticipateInterpolator = new PathInterpolator(1.0f, -0.32f, 1.0f, 1.0f);
    /**
     * A second control y of 2.0 overshoots past 1. For example, at t = 0.7 the curve's y is about
     * 1.23 before ending at 1.
     */
    public static final PathInterpolator extendedDecelerateInterpolator = new PathInterpolator(0.2f, 0.0f, 0.0f, 2.0f);
}
