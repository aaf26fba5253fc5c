/*
 * Continuation object for owner.execute that keeps its saved state and input across resumptions.
 */
package unnamed;

import java.util.List;

public final class ResumableCall extends BaseContinuation {
   public List pending;
   public Object savedResult;
   public int savedIndex;
   public int savedLabel;
   public Object input;
   public int labelBits;
   public final SuspendingOperation owner;

   public ResumableCall(SuspendingOperation owner, BaseContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object input) {
      this.input = input;
      // ORing Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of labelBits
      // unchanged before re-entering execute with this continuation.
      this.labelBits |= Integer.MIN_VALUE;
      return this.owner.execute(this);
   }
}
