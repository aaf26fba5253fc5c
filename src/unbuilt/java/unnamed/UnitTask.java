/*
 * Bound method reference whose invoke calls PagingSourceRefresher.dispatchInitialState on its
 * receiver and returns unit. The branches on mode make the same call.
 */
package unnamed;

public final class UnitTask extends ProxyMethodKey implements Supplier2 {
   public final byte mode;

   public UnitTask(int arity, Object receiver, Class owner, String name, String signature, int flags, byte mode) {
      super(arity, receiver, owner, name, signature, flags);
      this.mode = mode;
   }

   @Override
   public final Object invoke() {
      UnitValue unit = UnitValue.INSTANCE;
      byte mode = this.mode;
      Object receiver = this.receiver;
      if (mode != 0) {
         PagingSourceRefresher.dispatchInitialState((PagingSourceRefresher)receiver);
      } else {
         PagingSourceRefresher.dispatchInitialState((PagingSourceRefresher)receiver);
      }

      return unit;
   }
}
