/*
 * Mutable holder pairing a ValueAnimator with a byte-sized state value.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AnimatorState {
    public ValueAnimator animator;
    public byte state;
}
