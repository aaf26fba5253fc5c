/*
 * Dropdown popup that builds its list as a MenuDropdownListView. It sets the list's expand and
 * collapse keys by layout direction and links the list back to this popup.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

public final class MenuPopupCreator extends DropdownPopup {

    public MenuItemListener menuItemListener;

    public MenuPopupCreator(Context context, AttributeSet atts, int styleAttr, int style) {
        super(context, atts, styleAttr, style);
    }

    @Override
    public final DropdownListView createDropDownList(Context context, boolean existingFocus) {

        MenuDropdownListView listView = new MenuDropdownListView(context, existingFocus);

        // Key codes 21 and 22 are the left and right D-pad keys, swapped for right-to-left layouts.
        if (1 == context.getResources().getConfiguration().getLayoutDirection()) {
            listView.expandKey = 21;
            listView.collapseKey = 22;
        } else {
            listView.expandKey = 22;
            listView.collapseKey = 21;
        }

        // The list keeps this popup as a back reference.
        listView.menuPopup = this;
        return listView;
    }

}
