/*
 * A future that is cancelled as soon as it is constructed. The shared cancelledInstance exists
 * only when cancellation causes are disabled and is null otherwise.
 */
package unnamed;

public final class CancelledFuture extends SettableFutureBase {
   public static final CancelledFuture cancelledInstance;

   static {
      CancelledFuture instance;
      if (FutureStateMachine.cancellationCausesEnabled) {
         instance = null;
      } else {
         instance = new CancelledFuture();
      }

      cancelledInstance = instance;
   }

   public CancelledFuture() {
      super();
      this.cancel(false);
   }
}
