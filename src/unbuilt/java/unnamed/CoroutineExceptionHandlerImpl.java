/*
 * Failure handler registered under ExceptionKey.KEY. It first passes the exception to the scope
 * holder, then forwards it to the parent context's handler stored under the same key. When there
 * is no such handler, it rethrows the exception unchecked.
 */
package unnamed;

public final class CoroutineExceptionHandlerImpl extends BaseAction
    implements FailureCallback {

  public final CoroutineScopeHolder scope;
  public final CancellableContextHolder context;

  public CoroutineExceptionHandlerImpl(
      CoroutineScopeHolder scope,
      CancellableContextHolder context) {
      super(ExceptionKey.KEY);
    this.scope = scope;
    this.context = context;
  }

  @Override
  public final void onFailure(CoroutineScope2 coroutineScope, Throwable exception) {
    CoroutineScopeHolder scopeHolder = scope;
    CancellableContextHolder contextHolder = context;
    scopeHolder.handleException(contextHolder, exception);
    ExceptionKey key = ExceptionKey.KEY;
    FailureCallback parent = (FailureCallback) contextHolder.parentContext.get(key);
    if (parent == null) {
      // sneakyThrow never returns; the throw keyword only satisfies the compiler's flow analysis.
      throw CoroutineExceptionHandlerImpl.<RuntimeException>sneakyThrow(exception);
    }
    parent.onFailure(coroutineScope, exception);
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so a checked exception escapes without being declared.
    throw (T) thrown;
  }

}
