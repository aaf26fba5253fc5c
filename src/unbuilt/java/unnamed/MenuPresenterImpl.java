/*
 * Presents a menu through a list adapter and opens submenus as alert dialogs. initForMenu binds
 * the menu and refreshes the adapter, and item clicks perform the adapter item's action on that
 * menu. showMenu builds a dialog for a submenu with visible items and wires in a new presenter
 * whose callback is a MenuDialogHandler, which also takes the dialog's clicks, keys and dismissal.
 * It then tells this presenter's callback that the menu opened. Close events reach the callback
 * only when one is set.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;

import androidx.appcompat.view.menu.ExpandedMenuView;

public final class MenuPresenterImpl implements PopupPositioner2, AdapterView.OnItemClickListener {
    public PresenterCallback callback;
    public Context context;
    public ExpandedMenuView menuView;
    public PopupAnchor menu;
    public MenuListAdapter adapter;
    public LayoutInflater inflater;

    public MenuPresenterImpl(ContextWrapper contextWrapper) {
        this.context = contextWrapper;
        this.inflater = LayoutInflater.from(contextWrapper);
    }

    @Override // PopupPositioner2
    public final void onCloseMenu(PopupAnchor closedMenu, boolean z) {
        PresenterCallback presenterCallback = this.callback;
        if (presenterCallback != null) {
            presenterCallback.onCloseMenu(closedMenu, z);
        }
    }

    @Override // PopupPositioner2
    public final void updateMenuView() {
        MenuListAdapter menuListAdapter3 = this.adapter;
        if (menuListAdapter3 != null) {
            menuListAdapter3.notifyDataSetChanged();
        }
    }

    @Override  // PopupPositioner2
    public final void initForMenu(Context newContext, PopupAnchor newMenu) {
        // The context and inflater are replaced only when a context already exists; with a null
        // context neither is set here.
        if (this.context != null) {
            this.context = newContext;
            if (this.inflater == null) {
                this.inflater = LayoutInflater.from(newContext);
            }
        }
        // The menu is bound in every case, and an existing adapter is told its data changed.
        this.menu = newMenu;
        MenuListAdapter menuListAdapter3 = this.adapter;
        if (menuListAdapter3 != null) {
            menuListAdapter3.notifyDataSetChanged();
        }
    }

    @Override  // PopupPositioner2
    public final boolean showMenu(PopupRequest subMenuBuilder) {
        Context subMenuContext = subMenuBuilder.context;
        boolean hasVisibleItems = subMenuBuilder.hasVisibleItems();
        // A submenu without visible items opens nothing and returns false.
        if (!hasVisibleItems) {
            return false;
        }
        MenuDialogHandler menuDialogHandler = new MenuDialogHandler();
        menuDialogHandler.menu = subMenuBuilder;
        AlertBuilder alertBuilder = new AlertBuilder(subMenuContext);
        // The dialog's presenter uses the builder's context, and the handler becomes its callback,
        // so its close events reach the handler.
        menuDialogHandler.menuPresenter = new MenuPresenterImpl(alertBuilder.params.context);
        menuDialogHandler.menuPresenter.callback = menuDialogHandler;
        subMenuBuilder.addMenuPresenter(menuDialogHandler.menuPresenter, subMenuContext);
        MenuListAdapter menuListAdapter3 = menuDialogHandler.menuPresenter.adapter;
        // The adapter is created only if attaching the presenter to the submenu did not already
        // create one.
        if (menuListAdapter3 == null) {
            menuListAdapter3 = new MenuListAdapter(menuDialogHandler.menuPresenter);
            menuDialogHandler.menuPresenter.adapter = menuListAdapter3;
        }
        DialogParams params = alertBuilder.params;
        params.adapter = menuListAdapter3;
        params.onClickListener = menuDialogHandler;
        View view = subMenuBuilder.headerView;
        // A custom header view replaces the title and icon; otherwise the submenu's header title
        // and icon are used.
        if (view != null) {
            params.customTitleView = view;
        } else {
            params.title = subMenuBuilder.headerTitle;
            params.icon = subMenuBuilder.headerIcon;
        }
        params.onKeyListener = menuDialogHandler;
        menuDialogHandler.host = alertBuilder.create();
        menuDialogHandler.host.setOnDismissListener(menuDialogHandler);
        // The window attributes are changed before show(), so they are in place when the dialog
        // window is added.
        WindowManager.LayoutParams attributes = menuDialogHandler.host.getWindow().getAttributes();
        attributes.type = 1003;
        attributes.flags |= 131072;
        menuDialogHandler.host.show();
        // The dialog is shown even without a callback, and true is returned either way.
        PresenterCallback presenterCallback = this.callback;
        if (presenterCallback == null) {
            return true;
        }
        presenterCallback.onOpenMenu(subMenuBuilder);
        return true;
    }

    /**
     * The position selects the adapter's item, which the menu performs with this presenter as
     * caller and flag 0.
     */
    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        this.menu.performItemAction(this.adapter.getItem(position), this, 0);
    }

    @Override // PopupPositioner2
    public final boolean flagsChanged() {
        return false;
    }

    @Override // PopupPositioner2
    public final boolean onCloseSubMenu(EventInfo item) {
        return false;
    }

    @Override // PopupPositioner2
    public final boolean onSubMenuSelected(EventInfo item) {
        return false;
    }

    @Override  // PopupPositioner2
    public final void setCallback(PresenterCallback presenterCallback) {
        throw null;
    }
}
