package unnamed;

/**
 * Callback that receives the new AnimationState2 when a state changes.
 */
public interface StateListener {
    void onStateChanged(AnimationState2 newState);
}
