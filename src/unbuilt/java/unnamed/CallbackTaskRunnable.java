/*
 * Runs one payment data callback task on GooglePayDataCallbacksService and logs the tag when
 * info-level logging is enabled. All four fields must be set before run is called.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.wallet.callback.CallbackInput;
import com.google.android.gms.wallet.callback.CallbackOutput;

import org.chromium.components.payments.GooglePayDataCallbacksService;

public final class CallbackTaskRunnable implements Runnable {
    public CallbackInput callbackInput;
    public String tag;
    public CallbackResultSender callback;
    public GooglePayDataCallbacksService dataService;

    @Override
    public final void run() {
        CallbackResultSender resultSender = callback;
        CallbackInput input = callbackInput;
        String str = tag;
        if (Log.isLoggable("BaseCallbackTaskService", 4)) {
            Log.i("BaseCallbackTaskService", "Running Callback Task w/ tag " + str);
        }
        try {
            dataService.a(input, resultSender);
            return;
        } catch (Throwable th) {
            CallbackOutput output = CallbackOutput.j4().a;
            output.U = input.U;
            output.V = 5;
            output.X = th.getMessage();
            resultSender.send(output);
            throw th;
        }
    }
}
