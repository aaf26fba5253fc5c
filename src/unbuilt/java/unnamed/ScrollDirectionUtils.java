/*
 * Tells whether a delta would scroll in a direction the scrollable can still move.
 */
package unnamed;

public abstract class ScrollDirectionUtils {

    public static final boolean canScrollBy(ScrollDeltaState state, float delta) {
        float f = state.consumeDelta(delta);
        // A negative consumed delta asks canScrollBackward, a positive one asks canScrollForward,
        // and exactly 0 returns false without asking either.
        return f < 0.0f ? state.scrollable.canScrollBackward() : (f > 0.0f ? state.scrollable.canScrollForward() : false);
    }
}
