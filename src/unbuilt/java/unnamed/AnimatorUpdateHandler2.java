/*
 * Animator update listener whose behaviour is set by a mode byte fixed at construction. owner must
 * be assigned before the animator runs, because every branch dereferences it. Modes 0, 3, 4 and
 * any unlisted mode write the animated Float into the owner's model under the fallback strategy
 * key. Modes 2 and 5 write the animated Integer under the zoom strategy key and then pass it to
 * applyHeight. Mode 1 sends the animated Integer to each theme observer in the owner's listener
 * set.
 */
package unnamed;

import android.animation.ValueAnimator;

import java.util.HashSet;

public final class AnimatorUpdateHandler2 implements ValueAnimator.AnimatorUpdateListener {
    public PeekHeightController owner;
    public final byte mode;

    public AnimatorUpdateHandler2(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        TextHolder fallbackStrategy = StrategyRegistry.FALLBACK_STRATEGY;
        // The animator's boxed value type must match the mode: Float for modes 0, 3, 4 and the
        // default, Integer for 1, 2 and 5. Any other type makes the cast throw ClassCastException.
        switch (mode) {
            case 0: {
                PeekHeightController peekHeightController = owner;
                peekHeightController.model.setFloatProperty(fallbackStrategy, ((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
            }
            case 1:
                // This iterates the owner's live HashSet. An observer that adds or removes
                // listeners during update causes a ConcurrentModificationException.
                for (ThemeObserver observer : (HashSet<ThemeObserver>) owner.listeners) {
                    observer.update(((Integer) valueAnimator.getAnimatedValue()).intValue());
                }
                return;
            case 2: {
                PeekHeightController peekHeightController = owner;
                int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                ColorPropertyKey zoomStrategy = StrategyRegistry.ZOOM_STRATEGY;
                peekHeightController.model.setIntProperty(zoomStrategy, intValue);
                peekHeightController.applyHeight(intValue);
                return;
            }
            case 3: {
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                owner.model.setFloatProperty(fallbackStrategy, floatValue);
                return;
            }
            case 4: {
                PeekHeightController peekHeightController = owner;
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                peekHeightController.model.setFloatProperty(fallbackStrategy, floatValue);
                return;
            }
            case 5: {
                PeekHeightController peekHeightController = owner;
                int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                ColorPropertyKey zoomStrategy = StrategyRegistry.ZOOM_STRATEGY;
                peekHeightController.model.setIntProperty(zoomStrategy, intValue);
                peekHeightController.applyHeight(intValue);
                return;
            }
            default: {
                PeekHeightController peekHeightController = owner;
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                peekHeightController.model.setFloatProperty(fallbackStrategy, floatValue);
            }
        }
    }
}
