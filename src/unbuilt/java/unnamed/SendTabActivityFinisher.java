/*
 * Runnable that finishes the stored share-target activity when run; activity must be set first.
 */
package unnamed;

import org.chromium.chrome.browser.share.send_tab_to_self.SendTabToSelfShareTargetActivity;

public final class SendTabActivityFinisher implements Runnable {
    public SendTabToSelfShareTargetActivity activity;

    @Override // java.lang.Runnable
    public final void run() {
        this.activity.finish();
    }
}
