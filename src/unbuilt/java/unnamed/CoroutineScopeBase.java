/*
 * Serves as the base for a coroutine that is also its own job and continuation. The constructor
 * attaches to the parent job found in the parent context and builds this coroutine's context as
 * the parent context plus itself. startCoroutine launches the block in one of four ways. Results
 * come back through resumeWith, which wraps failures, tries to complete the job once and calls
 * afterResume only when the state changed. onCompletionInternal then routes the final state to
 * onCancelled or onCompleted.
 */
package unnamed;

import kotlinx.coroutines.CompletionHandlerException;
import kotlinx.coroutines.DispatchException;

public abstract class CoroutineScopeBase extends JobCore implements ResumableContinuation, CoroutineScopeOwner {
  public final CoroutineContextSet context;

  public CoroutineScopeBase(CoroutineContextSet parentContext, boolean promoteToJobFailure) {
    super(promoteToJobFailure);
    // Links this job to the parent job stored in the parent context under the SingletonProvider
    // key, before context is assigned.
    initParentJob((ParentJob) parentContext.get(SingletonProvider.INSTANCE));
    context = parentContext.plus(this);
  }

  @Override
  public final String cancellationExceptionMessage() {
    // Uses the runtime subclass's simple name, so a subclass Foo gives "Foo was cancelled".
    String cls = getClass().getSimpleName();
    return cls.concat(" was cancelled");
  }

  @Override
  public final void handleOnCompletionException(CompletionHandlerException exception) {
    CoroutineExceptionHandlers.handle(context, exception);
  }

  @Override
  public String nameString() {
    return super.nameString();
  }

  @Override
  public final void resumeWith(Object result) {
    Throwable failure = ResultFailure.getFailure(result);
    // A failed result is replaced by a ThrowableWrapper, created with false, so the job state
    // holds the throwable itself.
    if (failure != null) {
      result = new ThrowableWrapper(failure, false);
    }
    Object state = makeCompletingOnce(result);
    // NO_CHANGE means this completion attempt did not change the state, and in that case
    // afterResume is skipped.
    if (state != JobState.NO_CHANGE) {
      afterResume(state);
    }
  }

  @Override
  public final void onCompletionInternal(Object parentState) {
    // A ThrowableWrapper state means the job ended exceptionally. A volatile read of its HANDLED
    // field supplies the second argument to onCancelled.
    if (parentState instanceof ThrowableWrapper) {
      ThrowableWrapper wrapper = (ThrowableWrapper) parentState;
      Throwable cause = wrapper.cause;
      boolean suppressed =
          UnsafeHolder.UNSAFE.getIntVolatile(wrapper, ThrowableWrapper.HANDLED) == 1;
      onCancelled(cause, suppressed);
      return;
    }
    onCompleted(parentState);
  }

  @Override
  public final CoroutineContextSet getContext() {
    return context;
  }

  /**
   * Empty hooks for subclasses; each onCompletionInternal call invokes exactly one of them.
   */
  public void onCancelled(Throwable cause, boolean handled) {}

  public void onCompleted(Object value) {}

  public final void startCoroutine(int start, CoroutineScopeBase receiver, SuspendBlock block) {
    Object result;
    // The start value is mapped to an index. Index 0 creates an intercepted continuation and
    // resumes it cancellably, 1 does nothing, 2 resumes the intercepted continuation directly, and
    // 3 runs the block immediately on the calling thread.
    switch (BehaviorUtils.toIndex(start)) {
      case 0:
        try {
          CoroutineStarter.resumeCancellably(
              CoroutineUtilsKt.getOrCreateIntercepted(
                  CoroutineUtilsKt.interceptContinuation(receiver, this, block)),
              UnitValue.INSTANCE);
          return;
        } catch (Throwable e) {
          // For a DispatchException the cause is taken from its U field. The cause fails this
          // coroutine and is then rethrown unchecked.
          Throwable cause = e instanceof DispatchException ? ((DispatchException) e).U : e;
          resumeWith(FailureWrapper.failure(cause));
          throw sneakyThrow(cause);
        }
      case 1:
        return;
      case 2:
        CoroutineUtilsKt.getOrCreateIntercepted(CoroutineUtilsKt.interceptContinuation(receiver, this, block))
            .resumeWith(UnitValue.INSTANCE);
        return;
      case 3:
        try {
          CoroutineContextSet ctx = context;
          // Enters the thread context of ctx before the block and restores the saved state in
          // finally, even when the block throws.
          Object oldState = ThreadContextUtils.enterThreadContext(ctx, null);
          try {
            // Blocks without the SuspendFunctionMarker go through invokeWithContinuation. Marked
            // blocks are invoked directly after their arity is checked against 2.
            if (!(block instanceof SuspendFunctionMarker)) {
              result = CoroutineUtilsKt.invokeWithContinuation(block, receiver, this);
            } else {
              FunctionIntrinsics.checkArity(2, block);
              result = block.invoke(receiver, this);
            }
          } finally {
            ThreadContextUtils.restoreThreadContext(ctx, oldState);
          }
        } catch (Throwable t) {
          // Unlike index 0, a failure here completes the coroutine and is not rethrown.
          Throwable cause = t instanceof DispatchException ? ((DispatchException) t).U : t;
          resumeWith(FailureWrapper.failure(cause));
          return;
        }
        // A suspended block resumes later through its continuation, so only an immediate result
        // completes the job here.
        if (result != SuspensionState.COROUTINE_SUSPENDED) {
            resumeWith(result);
        }
        return;
      default:
        BranchGuards.unreachable();
        return;
    }
  }

  @Override
  public final CoroutineContextSet getCoroutineContext() {
    return context;
  }

  // Rethrows any throwable without wrapping it or declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
