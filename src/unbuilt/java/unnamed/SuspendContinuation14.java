/*
 * Continuation that, when resumed, records the result, sets the top bit of labelState while
 * keeping the lower bits, and calls emitIfChanged again with itself.
 */
package unnamed;

public final class SuspendContinuation14 extends BaseContinuation {
  public Object lastInput;
  public int labelState;
  public Event pendingValue;
  public final ChangeFilterCollector invoker;

  public SuspendContinuation14(ChangeFilterCollector changeFilterCollector,
      Continuation continuation) {
    super(continuation);
    this.invoker = changeFilterCollector;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.lastInput = result;
    this.labelState |= Integer.MIN_VALUE;
    return this.invoker.emitIfChanged(null, this);
  }
}
