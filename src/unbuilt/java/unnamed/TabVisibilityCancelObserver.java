/*
 * Cancels the dialog held in ActiveDialogState when its web contents are destroyed. It also
 * cancels it when visibility changes to a value other than 2, unless DialogVisibilityPolicy says
 * to keep the dialog. Both paths need ActiveDialogState to hold both a host and a dialog.
 */
package unnamed;

import org.chromium.content_public.browser.WebContents;

public final class TabVisibilityCancelObserver extends WebContentsObserverBase {
    @Override
    public final void onVisibilityChanged(int i) {
        if (i != 2 && ActiveDialogState.host != null && !DialogVisibilityPolicy.shouldKeepDialog()) {
            Object dialog = ActiveDialogState.dialog;
            if (dialog != null && ActiveDialogState.host != null) {
                ((HostedDialog) dialog).cancel();
            }
        }
    }

    @Override
    public final void webContentsDestroyed() {
        Object dialog = ActiveDialogState.dialog;
        if (dialog != null && ActiveDialogState.host != null) {
            ((HostedDialog) dialog).cancel();
        }
    }

    public TabVisibilityCancelObserver(WebContents webContents) {
        super(webContents);
    }
}
