/*
 * Continuation that stores the resumed result and calls its owner's invoke again, passing itself.
 */
package unnamed;

public final class SuspendContinuation5 extends BaseContinuation {
  public Object result;
  public int label;
  public ResultMapper2 frame;
  public DeferredResult deferred;

  public final SuspendingOperation owner;

  public SuspendContinuation5(SuspendingOperation owner, CoroutineFrame completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object resume(Object result) {
    this.result = result;
    // Setting the sign bit of label flags this call as a resumption, so the owner can tell it
    // apart from a first call.
    label |= Integer.MIN_VALUE;
    return owner.invoke(null, this);
  }
}
