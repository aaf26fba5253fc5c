/*
 * Sets two float constants in a static initializer: elevation 15 and stroke 15 / 3.75 = 4. The
 * same block also builds a tween through AnimationSpecFactory2.
 */
package unnamed;

public abstract class AnimationConstants2 {
    public static final float DEFAULT_ELEVATION;
    public static final float DEFAULT_STROKE;

    static {
        int i = 2;
        AnimationSpecFactory2.createTween(500, 0, EasingCurves.DEFAULT, i);
        float f = 15;
        DEFAULT_ELEVATION = f;
        DEFAULT_STROKE = f / 3.75f;
    }
}
