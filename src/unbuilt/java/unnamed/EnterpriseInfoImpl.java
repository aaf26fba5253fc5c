/*
 * Answers requests for DeviceInfo, queuing callbacks until the info is known. Only an add that
 * leaves the queue holding just its own entry starts an EnterpriseInfoTask, while later callbacks
 * wait in pendingCallbacks. Once info is set, a() posts each callback to the handler directly
 * instead of queuing it.
 */
package unnamed;

import android.os.Handler;
import android.util.Log;

import java.util.ArrayDeque;
import java.util.concurrent.RejectedExecutionException;

import org.chromium.base.Callback;
import org.chromium.components.policy.EnterpriseInfo;

public final class EnterpriseInfoImpl extends EnterpriseInfo {
    public Handler handler;
    public DeviceInfo info;
    public ArrayDeque pendingCallbacks;

    @Override
    public void a(Callback callback) {
        ArrayDeque pending = this.pendingCallbacks;
        if (this.info != null) {
            CallbackResultRunnable runnable = new CallbackResultRunnable();
            runnable.enterpriseInfo = this;
            runnable.callback = callback;
            this.handler.post(runnable);
        } else {
            pending.add(callback);
            // A size of one means this is the only queued entry, so this call starts the task;
            // with a larger queue a task was already started.
            if (pending.size() <= 1) {
                processPendingCallbacks();
            }
        }
    }

    @Override
    public DeviceInfo b() {
        ArrayDeque pending = this.pendingCallbacks;
        DeviceInfo local = this.info;
        DeviceInfo ret;
        if (local == null) {
            // While info is unknown, a default callback is queued in place of a caller's so the
            // lookup still starts, and null is returned.
            pending.add(Colors.DEFAULT_INFO);
            if (pending.size() <= 1) {
                processPendingCallbacks();
            }
            ret = null;
        } else {
            ret = local;
        }
        return ret;
    }

    public void processPendingCallbacks() {
        try {
            new EnterpriseInfoTask(this).execute(2);
        } catch (RejectedExecutionException e) {
            Log.w("cr_EnterpriseInfoImpl", "Thread limit reached, unable to determine managed state.");
            Callback callback = (Callback) pendingCallbacks.remove();
            this.handler.post(callback.t(null));
        }
    }
}
