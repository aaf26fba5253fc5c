/*
 * Continuation that stores the resumed result and re-enters the owner's loadPath, passing itself.
 */
package unnamed;

public final class ContinuationImpl3 extends BaseContinuation {
   public Object result;
   public int label;
   public final PointPathBuilder owner;

   public ContinuationImpl3(PointPathBuilder owner, BaseContinuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object o) {
      this.result = o;
      // Sets the top bit of label before re-entry and keeps all of its other bits.
      this.label |= 0x80000000;
      PointPathBuilder owner;
      owner = this.owner;
      return owner.loadPath(0, null, null, this);
   }
}
