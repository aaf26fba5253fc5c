/*
 * Shared cubic Bezier easing curves and a transition spec, created once when the class
 * initializes.
 */
package unnamed;

public abstract class MotionEasing {
    public static final BezierEasing STANDARD_DECELERATE = new BezierEasing(0.4f, 0.0f, 0.2f, 1.0f);
    public static final BezierEasing EMPHASIZED_ACCELERATE;
    public static final TransitionSpec TRANSITION_SPEC;

    static {
        new BezierEasing(0.0f, 0.0f, 0.2f, 1.0f);
        EMPHASIZED_ACCELERATE = new BezierEasing(0.4f, 0.0f, 1.0f, 1.0f);
        TRANSITION_SPEC = new TransitionSpec();
    }
}
