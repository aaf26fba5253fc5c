/*
 * Runnable that refreshes the owner's stored window height from its activity and then recomputes
 * its layout margins.
 */
package unnamed;

import android.app.Activity;

public final class ProfileInfoUpdater implements Runnable {
    public SearchDialogController mOwner;

    @Override
    public final void run() {
        SearchDialogController searchDialogController = this.mOwner;
        // The owner's context must be an Activity, or the cast throws.
        searchDialogController.screenHeight =
                WindowMetricsHelper.create((Activity) searchDialogController.context)
                        .getWindowHeight();
        searchDialogController.updateLayoutMargins();
    }
}
