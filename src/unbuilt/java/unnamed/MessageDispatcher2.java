/*
 * Delivers incoming message intents to the app. handleIntent first turns the base64 payload extra
 * into a raw byte array extra. Apps that target below SDK 26, or intents with the foreground-style
 * flag bit set, are started asynchronously on the executor with a fallback continuation. Every
 * other intent goes through startWakefulService, which sends it through a shared InstanceIdManager
 * that is created lazily under LOCK.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.Base64;

public final class MessageDispatcher2 {
    /**
     * Shared by all callers. It is created at most once because the check-and-create step runs
     * under LOCK.
     */
    public static InstanceIdManager instanceIdManager;
    public static final Object LOCK = new Object();
    public final Context context;
    public final TaskExecutor executor;

    public MessageDispatcher2(Context context) {
        this.context = context;
        this.executor = new TaskExecutor();
    }

    public static SuccessTask startWakefulService(Context context, Intent intent, boolean wakeful) {
        InstanceIdManager manager;
        synchronized (LOCK) {
            manager = instanceIdManager;
            if (manager == null) {
                manager = new InstanceIdManager(context);
                instanceIdManager = manager;
            }
        }
        SuccessTask o;
        if (wakeful) {
            // Without the wake-lock permission, the intent is sent without a wake lock and the
            // call still returns -1 at once.
            if (WakeLockPermission.getInstance().isGranted(context)) {
                synchronized (WakefulIntentLock.lock) {
                    WakefulIntentLock.init(context);
                    // The marker extra keeps an intent that is already marked from acquiring the
                    // wake lock a second time, while the releaser still runs when the send
                    // completes.
                    boolean booleanExtra = intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false);
                    intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", true);
                    if (!booleanExtra) {
                        WakefulIntentLock.wakeLock.acquire();
                    }
                    SuccessTask sendTask = manager.sendIntent(intent);
                    WakeLockReleaser releaser = new WakeLockReleaser();
                    releaser.intent = intent;
                    sendTask.addOnCompleteListener(releaser);
                }
            } else {
                manager.sendIntent(intent);
            }
            // Wakeful sends return a completed task with -1 instead of waiting for the send
            // result.
            o = TaskFactory.forResult(-1);
        } else {
            // Non-wakeful sends continue the send result through DispatchContinuation on a new
            // TaskExecutor.
            o = manager.sendIntent(intent).continueWith(new TaskExecutor(), new DispatchContinuation((byte) 0));
        }
        return o;
    }

    public final SuccessTask handleIntent(Intent intent) {
        String stringExtra = intent.getStringExtra("gcm.rawData64");
        if (stringExtra != null) {
            // The payload is decoded with default base64 flags and the original string extra is
            // removed. Invalid base64 makes Base64.decode throw.
            intent.putExtra("rawData", Base64.decode(stringExtra, 0));
            intent.removeExtra("gcm.rawData64");
        }
        Context context = this.context;
        boolean targetsOreo = context.getApplicationInfo().targetSdkVersion >= 26;
        // isForeground is true when bit 268435456 is set in the intent flags.
        boolean isForeground = (intent.getFlags() & 268435456) != 0;
        // Reaching startWakefulService requires targetsOreo and not isForeground, so wakeful is
        // always false on this path.
        if (!targetsOreo || isForeground) {
            ServiceStartTask startTask = new ServiceStartTask();
            startTask.context = context;
            startTask.intent = intent;
            SuccessTask a = TaskFactory.callAsync(startTask, this.executor);
            ServiceStartFallback fallback = new ServiceStartFallback();
            fallback.context = context;
            fallback.intent = intent;
            fallback.flag = isForeground;
            // The fallback receives the original intent and the isForeground flag, and runs after
            // the async start on the same executor.
            return a.continueWithTask(this.executor, fallback);
        }
        return startWakefulService(context, intent, isForeground);
    }
}
