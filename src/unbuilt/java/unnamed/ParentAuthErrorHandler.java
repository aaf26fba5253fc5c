/*
 * Handles a failed launch of parent verification by recording an outcome keyed by the account id,
 * chosen by exception type, then logging the error and running the callback.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.UnsupportedApiCallException;

import org.chromium.ui.base.WindowAndroid;

public final class ParentAuthErrorHandler implements ExceptionCallback2 {
    public String accountId;
    public WindowAndroid window;
    public Runnable callback;

    @Override
    public final void onFailure(Exception exc) {
        String str = this.accountId;
        WindowAndroid windowAndroid = this.window;
        Runnable runnable = this.callback;
        if (exc instanceof UnsupportedApiCallException) {
            AccessibilityLogger.recordResult(3, str);
        } else if (exc instanceof ApiException) {
            int statusCode = ((ApiException) exc).getStatusCode();
            // API errors record their status code in a histogram whose name is the fixed prefix
            // followed by the account id.
            HistogramRecorder.recordSample(statusCode, "Android.FamilyLinkUser.LocalApprovalParentAuthenticationError.".concat(str));
            if (statusCode == 19001) {
                // Status 19001 is additionally passed to ParentAuthPrefs with the window's
                // context.
                ParentAuthPrefs.instance.handleError((Context) windowAndroid.a0.get(), 2);
            }
        } else {
            AccessibilityLogger.recordResult(7, str);
        }
        Log.e("cr_ParentAuthDelegate", "Failed to launch parent verification widget", exc);
        // The callback runs after every branch, whichever error occurred.
        runnable.run();
    }
}
