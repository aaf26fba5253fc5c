/*
 * Pairs two springs for a two-state transition and supplies a scaled easing curve.
 */
package unnamed;

public final class TwoStateTransition {
    public Spring xSpring;
    public Spring ySpring;
    public boolean animating;
    public static float timeScale;
    public static float outputScale;

    public final boolean isAtRest() {
        return this.xSpring.atRest && this.ySpring.atRest;
    }
    public static float easeCurve(float x) {
        x *= TwoStateTransition.timeScale;
        // Below 1 the curve is x − (1 − e^−x). From 1 on it is 0.3679 + 0.6321·(1 − e^(1−x)). Both
        // branches give about 0.3679 at x = 1, and the curve rises toward 1 as x grows, then is
        // multiplied by outputScale.
        return ((x < 1.0f) ? (x - (1.0f - (float)Math.exp(-x))) : (0.36787945f + 0.63212055f * (1.0f - (float)Math.exp(1.0f - x)))) * TwoStateTransition.outputScale;
    }
}
