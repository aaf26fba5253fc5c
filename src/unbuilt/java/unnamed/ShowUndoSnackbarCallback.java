/*
 * Shows a snackbar for the outcome of an action, then forwards the same Boolean result to
 * callback.
 */
package unnamed;

import android.content.res.Resources;

import org.chromium.base.Callback;

public final class ShowUndoSnackbarCallback implements Callback {
    public SnackbarListener listener;
    public boolean isGroup;
    public ActorCoordinator snackbarManager;
    public Callback callback;
    public Resources resources;

    @Override
    public final void onResult(Object obj) {
        Resources resources = this.resources;
        boolean z = this.isGroup;
        SnackbarListener listener = this.listener;
        ActorCoordinator snackbarActor = this.snackbarManager;
        Callback callback = this.callback;
        Boolean result = (Boolean) obj;
        MenuItemData item;
        // On true, one of two strings is picked by isGroup and no listener is attached. On false,
        // the message gets listener, its own content description and a null tag.
        if (result.booleanValue()) {
            item = MenuItemData.create(resources.getString(z ? 2132021486 : 2132021485), null, 1, 47);
        } else {
            MenuItemData snackbarItem = MenuItemData.create(resources.getString(2132021487), listener, 1, 48);
            snackbarItem.contentDescription = resources.getString(2132021488);
            snackbarItem.tag = null;
            item = snackbarItem;
        }
        // Both branches disable the item before it is shown.
        item.enabled = false;
        snackbarActor.showSnackbar(item);
        // callback runs after the snackbar, whatever the result.
        callback.onResult(result);
    }
}
