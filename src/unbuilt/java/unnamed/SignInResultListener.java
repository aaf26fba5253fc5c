/*
 * Turns a finished account task into a numeric result for the callback.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;

public final class SignInResultListener implements CompletionListener {
    public SignInResultCallback callback;
    public boolean hadAccount;

    @Override
    public final void onComplete(DeferredTask2 accountTask) {
        SignInResultCallback callback = this.callback;
        boolean hadAccount = this.hadAccount;
        // Cancellation is checked first and yields 2.
        if (((SuccessTask) accountTask).canceled) {
            callback.onResult(2);
        } else if (accountTask.isComplete()) {
            // Completion yields 1, except 4 when hadAccount is set and the result is null.
            callback.onResult(hadAccount && accountTask.getResult() == null ? 4 : 1);
        } else {
            // Failures default to 4; an ApiException with status 15 gives 3 and status 16 gives 2.
            int type = 4;
            Exception exception = accountTask.getException();
            if (exception instanceof ApiException) {
                int statusCode = ((ApiException) exception).getStatusCode();
                if (statusCode == 15) {
                    type = 3;
                } else if (statusCode == 16) {
                    type = 2;
                }
            }
            callback.onResult(type);
        }
    }
}
