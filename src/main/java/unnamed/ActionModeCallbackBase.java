/*
 * Base action-mode callback whose isVisibleFor reports every menu item as hidden unless a subclass
 * overrides it.
 */
package unnamed;

import android.view.ActionMode;

public abstract class ActionModeCallbackBase extends ActionMode.Callback2 {
    public boolean isVisibleFor(MenuItemModel2 menuItem, boolean isSelectionEditable) {
        return false;
    }
}
