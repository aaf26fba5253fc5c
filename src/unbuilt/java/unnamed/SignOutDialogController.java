/*
 * Handles the buttons of the Chromium sign-out dialog. The confirm button chains callbacks that
 * sign out through SigninManager and then run the browsing-data step, and the other handled button
 * only dismisses the dialog.
 */
package unnamed;

import org.chromium.chrome.browser.browsing_data.BrowsingDataBridge;
import org.chromium.chrome.browser.signin.services.SigninManager;
import org.chromium.components.browser_ui.widget.CheckBoxWithDescription;
import org.chromium.ui.modelutil.PropertyModel;

public final class SignOutDialogController implements ModelChangeListener {
    public SigninManager signinManager;
    public byte signoutType;
    public Runnable onComplete;
    public BrowsingDataBridge browsingDataBridge;
    public CheckBoxWithDescription sharedHistoryCheckbox;
    public ControllerHandle dialogDelegate;
    public CheckBoxWithDescription sessionsCheckbox;

    @Override
    public final void onDialogAction(PropertyModel model, int buttonType) {
        ControllerHandle handle = this.dialogDelegate;
        SigninManager manager = this.signinManager;

        if (buttonType == 0) {
            // The shared-history choice is copied into the callback when the button is pressed, so
            // later checkbox changes have no effect.
            boolean clearHistory = this.sharedHistoryCheckbox.m0.isChecked();
            BrowsingDataBridge bridge = this.browsingDataBridge;
            Runnable callback = this.onComplete;

            ClearBrowsingDataCallback signoutCallback = new ClearBrowsingDataCallback();
            signoutCallback.clearHistory = clearHistory;
            signoutCallback.bridge = bridge;
            signoutCallback.onComplete = callback;

            // The sessions checkbox state is read and handed to the manager before the sign-out
            // runnable is submitted.
            manager.j(this.sessionsCheckbox.m0.isChecked());

            byte type = this.signoutType;
            SignOutCompletion runnable = new SignOutCompletion();
            runnable.callback = signoutCallback;

            // The callbacks nest as SigninRunnable2, then SignOutCompletion, then
            // ClearBrowsingDataCallback, which ends with onComplete. The runnable also carries the
            // signout type.
            SigninRunnable2 signinRunnable = new SigninRunnable2();
            signinRunnable.signinManager = manager;
            signinRunnable.signinMode = type;
            signinRunnable.callback = runnable;

            manager.t(signinRunnable);
            // The dialog is dismissed right after submitting, without waiting for sign-out to
            // finish.
            handle.dismissDialog(model, 1);
        } else if (buttonType == 1) {
            handle.dismissDialog(model, 2);
        }
    }

    @Override
    public final void onDialogDismissed(PropertyModel model, int result) {}
}
