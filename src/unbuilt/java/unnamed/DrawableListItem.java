/*
 * A tab-group item that is always selectable. Its constructor passes all ids, the extra value and
 * the drawable straight to TabGroupItemModel.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.util.List;

public final class DrawableListItem extends TabGroupItemModel {
   @Override
   public final boolean isSelectable() {
      return true;
   }

   @Override
   public final void updateItems(List items)
   {
      // Passes the tab count and whether the list is non-empty, so an empty list always reports
      // false.
      updateState(countTabs(items), !items.isEmpty());
   }

   public DrawableListItem(int titleId,
                           int contentDescriptionId,
                           int iconId,
                           int colorId,
                           int typeId,
                           Integer extra,
                           Drawable drawable) {
      super(titleId, contentDescriptionId, iconId, colorId, typeId, extra, drawable);
   }
}
