/*
 * When the controller is neither resizing nor its list holder busy, removes pending id 0,
 * dispatches a type 7 update only if that id was present, then disables the state holder.
 */
package unnamed;

public final class CleanupRunnable implements Runnable {
   public VerticalTabStripController owner;

   @Override
   public final void run() {
      VerticalTabStripController controller = this.owner;
      if (!controller.resizing && !controller.listHolder.busy) {
         PanelController3 host = controller.host;
         if (host.pendingIds.remove(Integer.valueOf(0)) != null) {
            host.dispatch(new UiUpdateRequest(7, null, true));
         }

         controller.stateHolder.setEnabled(false);
      }
   }
}
