/*
 * Callback bridge in which only requestWithCallback acts. It wraps the callback in a
 * CallbackRunnable and posts it through PostTask, ignoring the int and string arguments. The
 * handler, error and results methods do nothing.
 */
package unnamed;

import java.util.ArrayList;

import org.chromium.base.Callback;
import org.chromium.base.task.PostTask;

public final class PostingCallbackBridge implements ExportResultCallbacks {
    @Override // unnamed.ExportResultCallbacks
    public final void requestWithCallback(int i, String str, Callback callback) {
        CallbackRunnable task = new CallbackRunnable();
        task.callback = callback;
        PostTask.e(7, task);
    }

    @Override // unnamed.ExportResultCallbacks
    public final void requestWithHandler(int i, String str, ExportHandler handler) {
    }

    @Override // unnamed.ExportResultCallbacks
    public final void notifyError(int i, String str) {
    }

    @Override // unnamed.ExportResultCallbacks
    public final void sendResults(String str, ArrayList arrayList) {
    }
}
