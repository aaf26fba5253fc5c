/*
 * Runnable that closes the context menu of mActivity, which must be set before run is called.
 */
package unnamed;

import android.app.Activity;

public final class ContextMenuCloser implements Runnable {
    public Activity mActivity;

    @Override
    public final void run() {
        this.mActivity.closeContextMenu();
    }
}
