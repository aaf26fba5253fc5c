/*
 * Continuation for Easing.execute: on resume it saves the result, sets the sign bit of flags, and
 * calls execute again with null arguments and itself.
 */
package unnamed;

public final class DeferredTask6 extends BaseContinuation {
   public Object cachedValue;
   public HolderCell listener;
   public Object argument;
   public int flags;
   public final Easing owner;

   public DeferredTask6(Easing owner, BaseContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.argument = result;
      this.flags |= Integer.MIN_VALUE;
      return this.owner.execute((HolderCell)null, (HolderCell)null, this);
   }
}
