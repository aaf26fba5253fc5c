/*
 * Handles the Boolean outcome of a launch URL verification. A false result records histogram
 * sample 0 and logs a warning. Then, unless the web contents is destroyed, the request id and
 * result go to a native call.
 */
package unnamed;

import J.N;

import android.util.Log;

import org.chromium.base.Callback;
import org.chromium.content_public.browser.WebContents;

/**
 * Receives the result of the target URL verification.
 */
public final class LaunchUrlVerifiedCallback implements Callback {
    public WebAppLaunchHandler2 launcher;
    public long requestId;

    @Override
    public final void onResult(Object result) {
        WebAppLaunchHandler2 launcher = this.launcher;
        long requestId = this.requestId;
        Boolean verified = (Boolean) result;
        WebContents webContents = launcher.webContents;
        // Unboxing throws when result is null.
        if (!verified) {
            HistogramRecorder.recordEnumerated(0, 2, "TrustedWebActivity.LaunchHandler.FailureReason");
            Log.w("cr_WebAppLaunchHandler", "Target url verification has been failed.");
        }
        if (webContents.isDestroyed()) {
            Log.w("cr_WebAppLaunchHandler", "Web contents was destroyed.");
        } else {
            // Reached for both true and false results; only a destroyed web contents skips it.
            N.VJOZ(7, requestId, webContents, verified);
        }
    }

}
