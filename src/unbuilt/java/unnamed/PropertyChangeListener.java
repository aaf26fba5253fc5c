/*
 * Turns dialog outcomes into callback integers. Action 0 reports 1, action 1 reports 2, and any
 * other action reports nothing. A dismissal forwards its reason unchanged.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.ui.modelutil.PropertyModel;

public final class PropertyChangeListener implements ModelChangeListener {
   public Callback callback;

   @Override
   public final void onDialogAction(PropertyModel model, int action) {
      Callback callback = this.callback;
      if (action != 0) {
         if (action == 1) {
            callback.onResult(2);
         }
      } else {
         callback.onResult(1);
      }
   }

   @Override
   public final void onDialogDismissed(PropertyModel model, int reason) {
      this.callback.onResult(reason);
   }
}
