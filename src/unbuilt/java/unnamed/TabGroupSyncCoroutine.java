/*
 * Continuation state for the suspending TabGroupSyncOperations.sync. Its fields keep values across
 * suspension, and invokeSuspend re-enters sync with this object.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TabGroupSyncCoroutine extends BaseContinuation {
   public Object first;
   public Object second;
   public Object third;
   public Object fourth;

   public Object result;
   public int state;

   public ActionHandler3 handler;
   public Object data;
   public gbq firstJob;
   public gbq secondJob;
   public CoroutineScope3 scope;
   public Function1 onSuccess;
   public Function1 onFailure;
   public Object value;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The result is stored and the top bit of state is set before sync is re-entered, with this
      // continuation as its only non-null argument.
      this.state |= Integer.MIN_VALUE;
      return TabGroupSyncOperations.sync(null, null, null, null, null, this);
   }

   public TabGroupSyncCoroutine(uk6 completion) {
      super(completion);
   }
}
