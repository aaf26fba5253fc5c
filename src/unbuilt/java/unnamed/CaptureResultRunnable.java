/*
 * When run, wraps the held bitmap in a new CaptureResult and passes it to callback; both public
 * fields must be assigned before run is called.
 */
package unnamed;

import android.graphics.Bitmap;

import org.chromium.base.JniOnceCallback;
import org.chromium.ui.resources.dynamics.CaptureResult;

public final class CaptureResultRunnable implements Runnable {
    public JniOnceCallback callback;
    public Bitmap bitmap;

    @Override
    public final void run() {
        this.callback.onResult(new CaptureResult(this.bitmap));
    }
}
