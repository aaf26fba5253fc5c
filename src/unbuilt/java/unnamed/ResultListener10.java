/*
 * Callback interface that receives a FloatAnimator when its event fires.
 */
package unnamed;

public interface ResultListener10 {
    void onEvent(FloatAnimator animator);
}
