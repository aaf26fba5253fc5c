/*
 * Holds a dialog model and its manager; hide dismisses that model through the manager, passing 3.
 */
package unnamed;

import org.chromium.ui.modelutil.PropertyModel;

public final class ModalDialogHandle {
   public DialogCoordinator coordinator;
   public ControllerHandle manager;
   public PropertyModel model;
   public Runnable onDismiss;

   public final void hide() {
      this.manager.dismissDialog(this.model, 3);
   }
}
