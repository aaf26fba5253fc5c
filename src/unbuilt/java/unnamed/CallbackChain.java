/*
 * Callback that continues a chain from a result. Mode 0 passes mapper's output to next.b. Any
 * other mode expects mapper to return a cul and subscribes TypedCallbacks 1 and 2, both bound to
 * next, through j. Either way, an exception from the mapper goes to next.g.
 */
package unnamed;

import java.util.function.Function;

import org.chromium.base.Callback;

public final class CallbackChain implements Callback {
   public cul next;
   public Function mapper;
   public final byte mode;

   public CallbackChain(byte mode) {
      this.mode = mode;
   }

   @Override
   public final void onResult(Object result) {
      if (this.mode != 0) {
         // The PromiseMapper cast sits outside the try, so a mapper of another type throws instead
         // of reaching next.g.
         Function function = (PromiseMapper)this.mapper;
         cul target = this.next;

         try {
            cul mapped = (cul)function.apply(result);
            TypedCallback onFulfilled = new TypedCallback((byte)1);
            onFulfilled.receiver = target;
            TypedCallback onRejected = new TypedCallback((byte)2);
            onRejected.receiver = target;
            mapped.j(onFulfilled, onRejected);
         } catch (Exception e) {
            target.g(e);
         }
      } else {
         cul target = this.next;
         Function function = this.mapper;

         try {
            target.b(function.apply(result));
         } catch (Exception e) {
            target.g(e);
         }
      }
   }
}
