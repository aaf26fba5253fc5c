/*
 * When the dialog is dismissed without acceptance, refreshes the target of the window's
 * attachment. Then, if a raw pointer is held, uses its address, and finally destroys the
 * coordinator. Dialog actions are ignored.
 */
package unnamed;

import J.N;

import org.chromium.chrome.browser.glic.ui.GlicExperimentalOptInUiCoordinator;
import org.chromium.ui.modelutil.PropertyModel;
import org.solvitra.JniRawPtr;

public final class GlicOptInPropertyObserver implements ModelChangeListener {
    public GlicExperimentalOptInUiCoordinator coordinator;

    @Override
    public final void onDialogAction(PropertyModel propertyModel, int i) {
    }

    @Override
    public final void onDialogDismissed(PropertyModel propertyModel, int i) {
        GlicExperimentalOptInUiCoordinator glicExperimentalOptInUiCoordinator = this.coordinator;
        if (!glicExperimentalOptInUiCoordinator.accepted) {
            WindowAttachment windowAttachment = (WindowAttachment) glicExperimentalOptInUiCoordinator.windowAndroid
                    .userDataHost.retrieve(WindowAttachment.KEY);
            // The attachment may be absent from the window's user data, in which case the refresh
            // is skipped.
            if (windowAttachment != null) {
                windowAttachment.target.refresh();
            }
        }
        JniRawPtr jniRawPtr = glicExperimentalOptInUiCoordinator.nativePtr;
        if (jniRawPtr != null) {
            N.VJ(97, RawPtrUtil.toAddress(jniRawPtr));
        }
        // destroy runs last, after every read of the coordinator's fields has been done.
        glicExperimentalOptInUiCoordinator.destroy();
    }
}
