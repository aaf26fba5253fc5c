/*
 * Callback whose constructor byte decides how the result is read. A nonzero byte expects an
 * Integer and runs the action on 0. A zero byte expects a Boolean and runs the action, cast to
 * ReauthAction, on true. Any other result sets the controller's RESULT_FLAG property to true.
 */
package unnamed;

import org.chromium.base.Callback;

public final class ResultDispatcher5 implements Callback {

   public ReauthGate controller;
   public Runnable action;
   public final byte switchingField;

   public ResultDispatcher5(byte switchingField) {
      this.switchingField = switchingField;
   }

   @Override
   public final void onResult(Object result) {
      ReauthGate controller = this.controller;
      BooleanPropertyKey key = ReauthGateProperties.RESULT_FLAG;
      byte kind = this.switchingField;
      Runnable action = this.action;
      if (kind != 0) {
         if (((Integer) result).intValue() == 0) {
            action.run();
         } else {
            controller.propertyModel.set(key, true);
         }
      } else if ((Boolean) result) {
         ((ReauthAction) action).run();
      } else {
         controller.propertyModel.set(key, true);
      }
   }
}
