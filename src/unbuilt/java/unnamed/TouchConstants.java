/*
 * Defines TOUCH_TARGET_SIZE as 48. Loading the class also runs one AnimationSpecFactory2.create
 * call.
 */
package unnamed;

public abstract class TouchConstants {
    public static final float TOUCH_TARGET_SIZE;

    static {
        AnimationSpecFactory2.create(500, 0, new BezierEasing(0.0f, 0.0f, 1.0f, 1.0f), 2);
        TOUCH_TARGET_SIZE = 48;
    }
}
