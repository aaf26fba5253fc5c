package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.UserManager;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Work that needs the user's credential-protected storage waits for the user to unlock the device
 * after boot: an UnlockReceiver registered for the user-unlocked broadcast starts it once.
 */
public final class DirectBootUtils {
    private DirectBootUtils() {
    }

    /**
     * Runs task on executor at once when the user is unlocked, else after the first user-unlocked
     * broadcast. Cancelling the returned future before then unregisters the receiver.
     */
    public static ListenableFuture runWhenUnlocked(Context context, Callable task, Executor executor) {
        CallableAdapter scope = new CallableAdapter();
        scope.task = task;
        if (isUserUnlocked(context)) {
            return Futures.submit(scope, executor);
        }
        Context appContext = context.getApplicationContext();
        AtomicBoolean started = new AtomicBoolean(false);
        EmptyHolder4 future = new EmptyHolder4();
        UnlockReceiver receiver = new UnlockReceiver(started, appContext, future, scope, executor);
        appContext.registerReceiver(receiver, new IntentFilter(Intent.ACTION_USER_UNLOCKED));
        ReceiverUnregisterTask unregisterTask = new ReceiverUnregisterTask();
        unregisterTask.future = future;
        unregisterTask.unregistered = started;
        unregisterTask.context = appContext;
        unregisterTask.receiver = receiver;
        future.addListener(unregisterTask, DirectExecutor.INSTANCE);
        // The user may have unlocked between the check above and the registration.
        if (isUserUnlocked(appContext)) {
            receiver.onReceive(appContext, new Intent(Intent.ACTION_USER_UNLOCKED));
        }
        return future;
    }

    private static boolean isUserUnlocked(Context context) {
        return context.getSystemService(UserManager.class).isUserUnlocked();
    }
}
