/*
 * On a long click of the owner's menu button, calls g() on that button unless the menu is
 * disabled.
 */
package unnamed;

import android.view.View;

import org.chromium.ui.listmenu.ListMenuButton;

public final class LongClickMenuListener implements View.OnLongClickListener {
    public ListMenuHost menuOwner;

    @Override
    public final boolean onLongClick(View v) {
        ListMenuHost owner = menuOwner;
        ListMenuButton button = owner.menuButton;
        boolean handled = false;
        // A long click on any other view, or while the disabled supplier yields true, returns
        // false so the event is not consumed.
        if (v == button && !((Boolean) ((SettableSupplier) owner.menuDisabledSupplier).get())) {
            button.g();
            handled = true;
        }
        return handled;
    }
}
