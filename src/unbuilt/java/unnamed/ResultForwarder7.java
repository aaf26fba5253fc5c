/*
 * Callback that unwraps a ResultHolder and forwards its value to the wrapped callback.
 */
package unnamed;

import org.chromium.base.Callback;

public final class ResultForwarder7 implements Callback {
   public Callback callback;

   @Override
   public final void onResult(Object result) {
      this.callback.onResult(((ResultHolder)result).value);
   }
}
