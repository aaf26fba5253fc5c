/*
 * Launches a PendingIntent through windowAndroid.U with a fresh ActivityResultHandler carrying
 * onFinished as confirm, onFailed as cancel and tag as histogram name.
 */
package unnamed;

import android.app.PendingIntent;

import org.chromium.ui.base.WindowAndroid;

public final class PendingIntentLauncher implements ProtoResultHandler {
    public Runnable onFailed;
    public Runnable onFinished;
    public String tag;
    public WindowAndroid windowAndroid;

    @Override
    public final void handleIntent(Object obj) {
        Runnable runnable = this.onFinished;
        String str = this.tag;
        Runnable runnable2 = this.onFailed;
        ActivityResultHandler handler = new ActivityResultHandler();
        handler.onConfirm = runnable;
        handler.histogramName = str;
        handler.onCancel = runnable2;
        // obj must be a PendingIntent and windowAndroid must be set, or the call fails.
        this.windowAndroid.U((PendingIntent) obj, handler, null);
    }
}
