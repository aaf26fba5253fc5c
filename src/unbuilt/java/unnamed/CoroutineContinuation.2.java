/*
 * Continuation for CoroutineFunction.execute that keeps its saved values in public fields between
 * suspensions. On resume it records the result and calls execute again, passing itself as the
 * continuation.
 */
package unnamed;

import java.util.List;

public final class CoroutineContinuation extends BaseContinuation {
   public Object arg0;
   public Object arg1;
   public Object arg2;
   public List items;
   public Object input;
   public int continuationFlags;
   public final CoroutineFunction owner;

   public CoroutineContinuation(CoroutineFunction owner, BaseContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.input = result;
      // Sets only the top bit of continuationFlags; the OR keeps every other bit as it was.
      this.continuationFlags |= Integer.MIN_VALUE;
      return this.owner.execute(null, null, this);
   }
}
