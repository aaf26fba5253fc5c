/*
 * Produces a value on demand: get runs compute at most once, and only while the result is
 * unfulfilled. It returns the value only if setResult has fulfilled the shared PendingValue, which
 * also passes the value to callbacks added through addCallback.
 */
package unnamed;

import org.chromium.base.Callback;

public abstract class LazyCallbackValue {
   public boolean computed;
   public final PendingValue result = new PendingValue();

   public abstract void compute();

   public final Object get() {
      PendingValue result = this.result;
      // If compute does not call setResult synchronously, get returns null, and later calls do not
      // run compute again.
      if (!result.isFulfilled() && !this.computed) {
         this.compute();
         this.computed = true;
      }

      return result.isFulfilled() ? result.result : null;
   }

   public final void addCallback(Callback callback) {
      this.result.addCallbacks(callback, null);
   }

   public final void setResult(Object result) {
      this.result.fulfill(result);
   }
}
