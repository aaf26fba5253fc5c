/*
 * Callback that casts each result to Boolean and passes it to the host model's o method with the
 * BOOLEAN_STATE key. A non-Boolean result throws ClassCastException.
 */
package unnamed;

import org.chromium.base.Callback;

public final class BooleanPropertyCallback implements Callback {
   public DialogHost host;

   @Override
   public final void onResult(Object result) {
      Boolean value = (Boolean)result;
      DialogHost dialogHost = this.host;
      dialogHost.model.o(FieldDescriptors.BOOLEAN_STATE, value);
   }
}
