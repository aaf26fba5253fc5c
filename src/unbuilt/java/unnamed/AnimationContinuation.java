/*
 * Suspend-resume continuation. On resume it stores the result and sets the sign bit of its label,
 * then re-enters the runner's animateToValue with itself as the continuation.
 */
package unnamed;

public final class AnimationContinuation extends BaseContinuation {

  public final FloatAnimationRunner delegate;

  public Object resultValue;

  public int labelState;

  public AnimationContinuation(FloatAnimationRunner target, BaseContinuation completion) {
    super(completion);
    delegate = target;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    resultValue = result;
    labelState |= Integer.MIN_VALUE;
    return delegate.animateToValue(null, 0.0f, null, this);
  }

}
