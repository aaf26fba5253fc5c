/*
 * A Runnable that registers the callback's broadcast receiver for application-restrictions-changed
 * intents and times how long the call takes. It then marks the shared registered flag, records the
 * elapsed time to a histogram and the log, and posts a PolicyTask that points back at the same
 * provider.
 */
package unnamed;

import android.content.IntentFilter;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

import org.chromium.content.browser.ThreadUtils;
import org.chromium.base.task.PostTask;

public final class PolicyReceiverRegistrar implements Runnable {
    public AtomicBoolean registered;
    public AppRestrictionsProvider callback;
    @Override
    public final void run() {
        AppRestrictionsProvider receiverCallback = this.callback;
        AtomicBoolean state = this.registered;
        long startTime = SystemClock.elapsedRealtime();
        // The elapsed time is measured around this call only. Receiver callbacks are delivered
        // through the Handler built here, and the flags argument is 0.
        receiverCallback.context.registerReceiver(receiverCallback.callback, new IntentFilter("android.intent.action.APPLICATION_RESTRICTIONS_CHANGED"), null, new Handler(ThreadUtils.c()), 0);
        long registrationDuration = SystemClock.elapsedRealtime() - startTime;
        // The flag flips only after registerReceiver returns, so a reader that sees true knows
        // registration has finished.
        state.set(true);
        HistogramRecorder.recordTime(registrationDuration, "Enterprise.Policy.AppRestrictionsRegisterReceiverTime");
        Log.i("cr_policy", "registerReceiver succeeded after " + registrationDuration + "ms");
        PolicyTask task = new PolicyTask((byte) 1);
        task.owner = receiverCallback;
        PostTask.c(7, task);
    }
}
