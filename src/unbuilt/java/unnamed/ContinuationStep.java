/*
 * Continuation step for a suspending task. It stores the resumed value, flags the step as resumed
 * and re-enters the owner with itself.
 */
package unnamed;

public final class ContinuationStep extends BaseContinuation {
   public int state;
   public final SuspendingTask owner;
   public Object result;
   public Object pendingValue;

   @Override
   public final Object resume(Object value) {
      this.result = value;
      // Setting the sign bit of state marks the step as resumed before owner.execute re-enters
      // with it. The lower bits are kept.
      this.state |= Integer.MIN_VALUE;
      return this.owner.execute(this);
   }

   public ContinuationStep(SuspendingTask owner, BaseContinuation continuation) {
      super(continuation);
      this.owner = owner;
   }
}
