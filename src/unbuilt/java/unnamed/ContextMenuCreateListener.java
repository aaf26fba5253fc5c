/*
 * Builds a context menu by passing the pressed view and the stored params to the controller's
 * contextMenuHandler; the menu and menuInfo arguments are not passed on.
 */
package unnamed;

import android.view.ContextMenu;
import android.view.View;

public final class ContextMenuCreateListener implements View.OnCreateContextMenuListener {
   public HomeModulesController tabGroupModel;
   public ContextMenuParams2 menuParams;

   @Override
   public final void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
      HomeModulesController controller = this.tabGroupModel;
      ContextMenuParams2 params = this.menuParams;
      controller.contextMenuHandler.populateMenu(v, params);
   }
}
