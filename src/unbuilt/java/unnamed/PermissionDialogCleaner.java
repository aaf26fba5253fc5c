package unnamed;

import org.chromium.components.permissions.PermissionDialogController;

/**
 * Tears down the controller's view builder held in c, if there is one. It then sets the
 * controller's b field to null and calls its b method.
 */
public final class PermissionDialogCleaner {
   public PermissionDialogController dialogController;

   public final void release() {
      PermissionDialogController controller = this.dialogController;
      PermissionDialogViewBuilder viewBuilder = controller.c;
      // Each part is null-checked and nulled after release, so a partly built builder or a second
      // call gets no double teardown. The b steps still run on every call.
      if (viewBuilder != null) {
         ModelObserver observer = viewBuilder.modelObserver;
         if (observer != null) {
            // The observer is removed from the model before its reference is dropped, because
            // removal needs that same object.
            viewBuilder.model.removeObserver(observer);
            viewBuilder.modelObserver = null;
         }

         viewBuilder.delegate = null;
         PropertyBinding binding = viewBuilder.propertyBinding;
         if (binding != null) {
            binding.unbind();
            viewBuilder.propertyBinding = null;
         }

         DismissHandler dismissHandler = viewBuilder.dismissHandler;
         if (dismissHandler != null) {
            dismissHandler.destroy();
            viewBuilder.dismissHandler = null;
         }

         controller.c = null;
      }

      controller.b = null;
      controller.b();
   }
}
