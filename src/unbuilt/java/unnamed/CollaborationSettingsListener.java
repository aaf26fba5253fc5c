/*
 * Dialog listener for a collaboration prompt. Its positive action opens a settings page before
 * closing. Every dismissal is reported to native code through the stored handle.
 */
package unnamed;

import J.N;

import android.app.Activity;

import org.chromium.chrome.browser.collaboration.CollaborationControllerDelegateImpl;
import org.chromium.chrome.browser.settings.SettingsNavigationFactory;
import org.chromium.ui.modelutil.PropertyModel;

public final class CollaborationSettingsListener implements ModelChangeListener {
    public long nativeHandle;
    public ControllerHandle listener;
    public CollaborationControllerDelegateImpl delegate;

    public CollaborationSettingsListener() {}

    @Override
    public final void onDialogAction(PropertyModel model, int dialogAction) {
        switch (dialogAction) {
            // Action 0 opens settings page 26 in the delegate's activity and dismisses with cause
            // 1. Every other action only dismisses, with cause 0.
            case 0 -> {
                Activity activity = delegate.b;
                SettingsNavigationFactory.a.g(
                        activity,
                        26,
                        false);
                listener.dismissDialog(model, 1);
            }
            default -> listener.dismissDialog(model, 0);
        }
    }

    @Override
    public final void onDialogDismissed(PropertyModel model, int dismissalCause) {
        // Reports to native with code 2 on every dismissal, whatever the cause, so nativeHandle
        // must still be valid here.
        N.VIJ(8, 2, nativeHandle);
    }
}
