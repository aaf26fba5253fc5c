/*
 * Handles a dialog result for a reader-mode tab: clears the pending dialog, marks the tab
 * dismissed on cause 4, and handles the URL unless the cause is 1.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.url.GURL;

public final class ReaderModeDismissCallback implements Callback {
    public ReaderModeTab mOwner;

    public GURL mUrl;

    @Override
    public final void onResult(Object result) {
        int cause = (Integer) result;
        mOwner.pendingDialog = null;

        if (cause == 4) {
            mOwner.dismissed = true;
        }

        if (cause != 1) {
            ReaderModeTab.handleUrl(mUrl);
        }
    }

}
