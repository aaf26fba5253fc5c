/*
 * Dispatches download manager menu clicks by comparing the event id with five fixed ids; each
 * match acts through the owner's controllers and returns true, and any other id returns false.
 */
package unnamed;

import android.app.Activity;

import org.chromium.base.Callback;

public final class DownloadMenuClickHandler implements MenuClickListener {
    public DownloadMenuHost owner;

    @Override
    public final boolean c(EventInfo eventInfo) {
        DownloadMenuHost menuHost = this.owner;
        SearchDialogController searchDialogController = menuHost.U;
        DownloadActivityDelegate activityDelegate = menuHost.V;
        int id = eventInfo.a;
        if (id == 2130772737) {
            activityDelegate.f.finish();
        } else if (id == 2130775192) {
            DownloadItemsController itemsController = searchDialogController.profile;
            ItemSelection selection = itemsController.g0;
            // The selected items are handed on before clearSelection empties the selection, so
            // these two steps must stay in this order.
            itemsController.b(wdf.d(selection.selectedItems));
            selection.selectedItems.size();
            selection.clearSelection();
        } else if (id == 2130775199) {
            DownloadItemsController itemsController2 = searchDialogController.profile;
            ItemSelection selection2 = itemsController2.g0;
            // Same steps as the branch above, but the items go to d instead of b.
            itemsController2.d(wdf.d(selection2.selectedItems));
            selection2.selectedItems.size();
            selection2.clearSelection();
        } else if (id == 2130775109) {
            menuHost.W.Z(true);
            menuHost.b();
        } else if (id == 2130775217) {
            activityDelegate.getClass();
            // Records the settings action, then hands the activity to the stored callback, which
            // must be a DownloadSettingsCallback or the cast fails.
            EventLogger.logEvent("Android.DownloadManager.Settings");
            Callback settingsCallback = activityDelegate.g;
            Activity activity = activityDelegate.f;
            ((DownloadSettingsCallback) settingsCallback).onResult(activity);
        } else {
            return false;
        }
        return true;
    }
}
