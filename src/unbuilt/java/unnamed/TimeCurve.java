/*
 * Describes blending two easings under a blend function, with the key step split out. computeKey
 * returns a long for the three easings, and blendWithKey or blendWithKeyInverse takes that key
 * with the same easings. isEnabled is also required.
 */
package unnamed;

public interface TimeCurve {

    // Evaluates blendWithKey at the key computed for the same arguments.
    default AnimationEasing blend(AnimationEasing fromTiming, AnimationEasing toTiming, AnimationEasing blendFunction) {
        return blendWithKey(computeKey(fromTiming, toTiming, blendFunction), fromTiming, toTiming, blendFunction);
    }

    AnimationEasing blendWithKeyInverse(long key, AnimationEasing fromTiming, AnimationEasing toTiming, AnimationEasing blendFunction);
    AnimationEasing blendWithKey(long key, AnimationEasing fromTiming, AnimationEasing toTiming, AnimationEasing blendFunction);

    long computeKey(AnimationEasing fromTiming, AnimationEasing toTiming, AnimationEasing blendFunction);

    boolean isEnabled();
}
