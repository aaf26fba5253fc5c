/*
 * Runnable whose action code picks what happens to the content holder: codes 0 and 1 both reset
 * it, and any other code attaches the holder's web contents to its controller and installs a
 * FlagCallback targeting the holder on the view delegate. contentHolder must be set before run.
 */
package unnamed;

import org.chromium.ui.base.ViewAndroidDelegate;

public final class WebContentsViewUpdateTask implements Runnable {
    public final byte actionType;
    public SettingsHolder2 contentHolder;

    public WebContentsViewUpdateTask(byte actionType) {
        this.actionType = actionType;
    }

    @Override
    public final void run() {
        byte action = this.actionType;
        SettingsHolder2 holder = this.contentHolder;
        if (action != 0) {
            if (action != 1) {
                // For other codes, nothing happens when there is no web contents or its q2()
                // result is null.
                if (holder.webContents != null && holder.webContents.q2() != null) {
                    holder.getController().setWebContents(holder.webContents);
                    ViewAndroidDelegate viewDelegate = holder.webContents.q2();
                    FlagCallback callback = new FlagCallback();
                    callback.target = holder;
                    viewDelegate.f = callback;
                }
            } else {
                holder.reset();
            }
        } else {
            holder.reset();
        }
    }
}
