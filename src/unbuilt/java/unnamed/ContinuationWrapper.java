/*
 * Wraps a caller continuation and a context, forwarding results to the caller and exposing the
 * caller as its copy.
 */
package unnamed;

public final class ContinuationWrapper implements uk6, Copyable {
   @Override
   public final CoroutineScope2 getContext() {
      return this.context;
   }

   public ContinuationState2 caller;
   public CoroutineScope2 context;

   @Override
   public final Copyable copy() {
      ContinuationState2 caller = this.caller;
      // Gives the caller itself, or null while none is set.
      return caller == null ? null : caller;
   }

   @Override
   public final void f(Object result) {
      // Forwards the result unchanged, so caller must be set before completion.
      this.caller.f(result);
   }
}
