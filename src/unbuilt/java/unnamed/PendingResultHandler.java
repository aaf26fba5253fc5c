/*
 * Handles pending-result messages on a looper. Type 1 carries a (listener, result) pair whose
 * result is delivered to the listener; type 2 carries a pending result completed with Status.b0.
 * Any other type is logged with Log.wtf and otherwise ignored.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingResultHandler extends LooperHandler {
    public PendingResultHandler(Looper looper) {
        super(looper);
    }

    @Override
    public final void handleMessage(Message msg) {
        int messageType;
        Pair pair;

        messageType = msg.what;
        switch (messageType) {
            case 1:
                pair = (Pair) msg.obj;
                ResultListener listener = (ResultListener) pair.first;
                CallbackResult result = (CallbackResult) pair.second;
                try {
                    listener.deliver(result);
                } catch (RuntimeException runtimeException) {
                    BasePendingResult.h(result);
                    throw runtimeException;
                }
                break;
            case 2:
                ((BasePendingResult) msg.obj).d(Status.b0);
                break;
            default:
                // The new Exception gives the log entry a stack trace of where the unknown message
                // was handled.
                Log.wtf("BasePendingResult", StringConcat.join(messageType, "Don't know how to handle message: "), new Exception());
                break;
        }
    }
}
