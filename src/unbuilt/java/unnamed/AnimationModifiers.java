/*
 * Appends an animation spec with the given duration and range, at unit scale, onto a modifier.
 */
package unnamed;

public abstract class AnimationModifiers {

    public static final ComposeState applyAnimation(ComposeState modifier, long duration, SemanticsRange range) {
        AnimationSpec spec = new AnimationSpec();
        spec.duration = duration;
        spec.scale = 1F;
        spec.range = range;
        return modifier.then(spec);
    }
}
