/*
 * Ties a menu shown in a dialog to that dialog: closing the menu dismisses the dialog, a click
 * runs the adapter item at that position, dismissal tells the presenter the menu closed, and a
 * MENU or BACK press closes the menu once both its down and up reach the dialog. host, menu and
 * menuPresenter must be set before any callback fires.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

public final class MenuDialogHandler implements DialogInterface.OnKeyListener,
                                DialogInterface.OnClickListener, DialogInterface.OnDismissListener, MenuPresenterCallback {
    public ClickOwner host;
    public PopupAnchor menu;
    public MenuPresenter menuPresenter;


    public MenuDialogHandler() {
    }

    @Override
    public final void onCloseMenu(PopupAnchor closedMenu, boolean allMenusAreClosing) {
        // A submenu closing alone leaves the dialog up; only a close of this menu or of all menus
        // dismisses it.
        if(allMenusAreClosing || closedMenu == this.menu) {
            DialogBase dialog = this.host;
            if(dialog != null) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public final boolean onOpenSubMenu(PopupAnchor subMenu) {
        return false;
    }

    @Override  // android.content.DialogInterface$OnClickListener
    public final void onClick(DialogInterface dialog, int position) {
        PopupAnchor menu = this.menu;
        MenuPresenter presenter = this.menuPresenter;
        MenuListAdapter adapter = presenter.listAdapter;
        // The adapter is built lazily and stored on the presenter, so every later click indexes
        // the same adapter.
        if(adapter == null) {
            adapter = new MenuListAdapter(presenter);
            presenter.listAdapter = adapter;
        }

        menu.performItemAction(adapter.getItem(position), null, 0);
    }

    @Override  // android.content.DialogInterface$OnDismissListener
    public final void onDismiss(DialogInterface dialog) {
        this.menuPresenter.onCloseMenu(this.menu, true);
    }

    @Override  // android.content.DialogInterface$OnKeyListener
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        PopupAnchor menu = this.menu;
        if(keyCode == KeyEvent.KEYCODE_MENU || keyCode == KeyEvent.KEYCODE_BACK) {
            Window window;
            View decorView;
            KeyEvent.DispatcherState dispatcherState;
            // Only the first down, not auto-repeats, starts tracking; returning true consumes it
            // so that the matching up can be recognized.
            if(event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                window = this.host.getWindow();
                if(window != null) {
                    decorView = window.getDecorView();
                    if(decorView != null) {
                        dispatcherState = decorView.getKeyDispatcherState();
                        if(dispatcherState != null) {
                            dispatcherState.startTracking(event, this);
                            return true;
                        }
                    }
                }
            }
            else if(event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) {
                window = this.host.getWindow();
                if(window != null) {
                    decorView = window.getDecorView();
                    if(decorView != null) {
                        dispatcherState = decorView.getKeyDispatcherState();
                        // Requiring a tracked down means an up whose down went elsewhere, or a
                        // canceled up, does not close the menu.
                        if(dispatcherState != null && dispatcherState.isTracking(event)) {
                            menu.close(true);
                            dialog.dismiss();
                            return true;
                        }
                    }
                }
            }

            // Reached when the window, decor view or dispatcher state is missing, or the key is a
            // repeat or an untracked up; the key then goes to the menu's shortcut handling.
            return menu.performShortcut(keyCode, event, 0);
        }

        return menu.performShortcut(keyCode, event, 0);
    }

}
