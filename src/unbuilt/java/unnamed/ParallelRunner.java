/*
 * Runs the first and second delegates together under a scope built from the caller's continuation
 * and its context. ParallelAwaitAll gathers their results through an ArgsDispatcher over
 * dispatcher and passes them to resultProcessor. The result is either the suspension marker or the
 * unit value.
 */
package unnamed;

public final class ParallelRunner implements ArrayCollectorSource {
  public ActionHandler3 dispatcher;
  public FlowHandle2 firstDelegate;
  public FlowHandle2 secondDelegate;

	@Override
	public final Object invoke(final ResultMapper2 resultProcessor, final uk6 continuation) {
    ArrayCollectorSource[] delegates = new ArrayCollectorSource[] {this.firstDelegate, this.secondDelegate};
    ArgsDispatcher collector = new ArgsDispatcher(this.dispatcher, null, (byte) 1);
    ParallelAwaitAll awaitAll = new ParallelAwaitAll(delegates, collector, resultProcessor, null);
    ChildCancelAwareScope scope = new ChildCancelAwareScope(continuation, continuation.getContext());
    Object result = CoroutineLauncher.launch(scope, true, scope, awaitAll);
    // Anything but the suspension marker completes with the unit value.
    if (result != vn6.COROUTINE_SUSPENDED) {
        result = UnitValue.INSTANCE;
    }
    return result;
  }
}
