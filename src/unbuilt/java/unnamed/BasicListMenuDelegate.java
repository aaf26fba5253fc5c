/*
 * Supplies the parts of a message dialog's menu: each view is wrapped in an anchor adapter, and
 * the presenter is a basic list menu built from the owner's context and menu items.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class BasicListMenuDelegate implements ViewAdapterFactory {
    public MessageDialogView owner;

    @Override
    public final ViewBoundsTracker createViewAdapter(View view) {
        return new AnchorViewAdapter(view);
    }

    @Override
    public final ScrollHost getPresenter() {
        MessageDialogView messageDialogView = this.owner;
        Context context = messageDialogView.context;
        ItemList8 itemList8 = messageDialogView.menuItems;
        DialogViewBinder dialogViewBinder = new DialogViewBinder();
        // The binder keeps this delegate as its controller, so owner must be set before
        // getPresenter is called.
        dialogViewBinder.controller = this;
        return ListMenus.getBasicListMenu(context, itemList8, dialogViewBinder);
    }
}
