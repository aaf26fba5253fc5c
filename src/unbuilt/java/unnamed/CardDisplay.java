/*
 * Contract for a card UI that is shown inside a FrameLayout from an item list and a selection
 * binder. It can be dismissed, can build list items from their display fields, and reports the
 * current item.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

public interface CardDisplay {
    void show(Context context, FrameLayout frameLayout, ItemList8 itemList, SelectionMenuBinder selectionMenuBinder, Runnable runnable, int i, int i2);
    void dismiss();
    ListItem2 createItem(String title, String subtitle, int itemId, int iconRes, Drawable icon, boolean isEnabled, boolean isChecked, boolean isVisible, Intent intent, int groupId);
    ListItem2 getCurrentItem();
}
