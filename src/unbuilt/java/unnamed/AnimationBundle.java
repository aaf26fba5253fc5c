/*
 * Bundles an animator set, a config and a small type code into one immutable value.
 */
package unnamed;

import android.animation.AnimatorSet;

public final class AnimationBundle {
    public final AnimatorSet animatorSet;
    public final byte type;
    public final AnimationConfig config;

    public AnimationBundle(int type, AnimatorSet animatorSet, AnimationConfig config) {
        // The int type is narrowed to a byte, so values outside -128..127 wrap; for example, 300
        // is stored as 44.
        this.type = (byte) type;
        this.animatorSet = animatorSet;
        this.config = config;
    }
}
