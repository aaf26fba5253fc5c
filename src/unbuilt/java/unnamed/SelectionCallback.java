/*
 * Binds the model to the selected item's index. A null item is ignored, and an item missing from
 * the list gives index 0 instead of -1.
 */
package unnamed;

import org.chromium.base.Callback;

public final class SelectionCallback implements Callback {
   public ListItemModel2 model;

   @Override
   public final void onResult(Object item) {
      SelectableItem selectedItem = (SelectableItem)item;
      if (selectedItem != null) {
         ListItemModel2 model = this.model;
         model.bindItem(Math.max(0, model.items.indexOf(selectedItem)));
      }
   }
}
