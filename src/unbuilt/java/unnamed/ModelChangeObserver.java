/*
 * Reacts to dialog events: a dismissal clears the host's active model when it is that same
 * instance, and action 0 asks the delegate to dismiss that dialog with reason 1.
 */
package unnamed;

import org.chromium.ui.modelutil.PropertyModel;

public final class ModelChangeObserver implements ModelChangeListener {

   public ClientState host;
   public ControllerHandle delegate;


   @Override
   public final void onDialogDismissed(PropertyModel model, int reason) {
      ClientState host = this.host;
      if(host.activeModel == model) {
         host.activeModel = null;
      }

   }

   @Override
   public final void onDialogAction(PropertyModel model, int action) {
      if(action == 0) {
         this.delegate.dismissDialog(model, 1);
      }

   }
}
