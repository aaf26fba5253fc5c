/*
 * Handles the activity result for a share fragment. Only result code -1 (Activity.RESULT_OK) with
 * a ShareKitPayload in the intent extras goes further. The handler stores the payload in the view
 * model's saved state, removes STATE_KEY, queues a completed status with code 2 to the logger,
 * emits the payload on two flows and clears inProgress, all while holding the view model's
 * monitor.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;

import com.google.android.libraries.sharing.sharekit.data.ShareKitPayload;

public final class ShareKitResultHandler implements ActivityResultHandler {

    public ShareKitFragmentPeer host;

    @Override
    public void onResult(Object obj) {
        ShareKitFragmentPeer outerFragment = this.host;
        ActivityResult result = (ActivityResult) obj;
        // Any other result code, or a payload that is missing, ends the call with no effect.
        if (result.U == -1) {
            Bundle bundle = null;
            Intent intent = result.V;
            if (intent != null) {
                bundle = intent.getExtras();
            }

            ShareKitPayload payload = null;
            if (bundle != null) {
                // The class loader is set before reading, so the Parcelable class can be
                // unmarshalled from the bundle.
                bundle.setClassLoader(ShareKitPayload.class.getClassLoader());
                payload = (ShareKitPayload) BundleParcelUtils2.getParcelable(bundle,
                        ShareKitPayload.class, "com.google.android.libraries.sharing.sharekit.data.ShareKitPayload");
            }

            if (payload != null) {
                ShareKitViewModel vm = outerFragment.getViewModel();
                // Holding vm's monitor keeps these updates in one block with respect to other code
                // synchronized on vm; the logger's monitor is taken inside it.
                synchronized (vm) {
                    vm.savedState.set("com.google.android.libraries.sharing.sharekit.data.ShareKitPayload", payload);
                    vm.savedState.remove(ShareKitViewModel.STATE_KEY);
                    ClassNameLogger logger = vm.getLogger();
                    synchronized (logger) {
                        StatusUpdate update = new StatusUpdate();
                        update.completed = true;
                        update.code = 2;
                        ClassNameLogger.enqueue(logger, update);
                    }

                    // Both flows get the same payload, in this order, before inProgress is
                    // cleared.
                    vm.payloadFlow.emit(null, payload);
                    vm.resultFlow.emit(null, payload);
                    vm.inProgress.setValue(false);
                    if (vm.config.options.enabled && vm.selection.getValue() != null) {
                        throw new ClassCastException();
                    }
                }
            }
        }
    }
}
