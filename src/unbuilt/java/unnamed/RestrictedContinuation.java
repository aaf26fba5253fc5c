/*
 * Base continuation for restricted suspension: the constructor rejects any completion whose
 * context isn't empty, and its own context is always EmptyCoroutineContext.
 */
package unnamed;

public abstract class RestrictedContinuation extends SuspendContinuationBase {
   public RestrictedContinuation(Continuation completion) {
      super(completion);
      if (completion != null && completion.getContext() != EmptyCoroutineContext.INSTANCE) {
         Failures.throwIllegalArgument("Coroutines with restricted suspension must have EmptyCoroutineContext");
         throw null;
      }
   }

   @Override
   public final CoroutineContext getContext() {
      return EmptyCoroutineContext.INSTANCE;
   }
}
