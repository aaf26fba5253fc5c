/*
 * Forwards a result to the binder's callback and then removes the binder's key from the listener
 * it gets from its supplier, so the observer goes away only after the result has been delivered.
 */
package unnamed;

import org.chromium.base.Callback;

public final class ChainedCallback implements Callback {
   public ContextualBinder state;

   @Override
   public final void onResult(Object result) {
      ContextualBinder binder = this.state;
      binder.callback.onResult(result);
      ((ActionListener) binder.listenerSupplier.get()).removeObserver(binder.key);
   }
}
