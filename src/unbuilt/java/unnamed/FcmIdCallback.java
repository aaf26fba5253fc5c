/*
 * Turns a finished installation ID task into a callback result. A completed task passes its String
 * result on; otherwise the failure is logged, with its exception when one exists.
 */
package unnamed;

import android.util.Log;

import org.chromium.base.Callback;

public final class FcmIdCallback implements CompletionListener {
    public Callback callback;

    @Override
    public final void onComplete(DeferredTask deferredTask) {
        Callback callback = this.callback;
        if (deferredTask.isComplete()) {
            String str = (String) deferredTask.getResult();
            ((InstallationIdCallback) callback).onResult(str);
            return;
        }
        Exception exception = deferredTask.getException();
        if (exception != null) {
            Log.e("cr_FcmManager", "Failed to fetch installation ID", exception);
        } else {
            Log.e("cr_FcmManager", "Failed to fetch installation ID");
        }
        ((InstallationIdCallback) callback).onResult("");
    }
}
