/*
 * Runs a submitted task once, on the first broadcast this receiver gets: it unregisters itself
 * from the stored context, then hands the future from Futures.submit(scope, executor) to the
 * listener. The AtomicBoolean passed in guards this, so later broadcasts, or callers racing on the
 * same flag, do nothing.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class UnlockReceiver extends BroadcastReceiver {
    public final AtomicBoolean started;
    public final Context context;
    public final EmptyHolder4 listener;
    public final CallableAdapter scope;
    public final Executor executor;

    public UnlockReceiver(AtomicBoolean started, Context context, EmptyHolder4 listener, CallableAdapter scope, Executor executor) {
        super();
        this.started = started;
        this.context = context;
        this.listener = listener;
        this.scope = scope;
        this.executor = executor;
    }

    @Override
    public final void onReceive(Context receiverContext, Intent intent) {
        // compareAndSet moves the flag from false to true for exactly one caller; every later call
        // sees true and returns without work.
        if(this.started.compareAndSet(false, true)) {
            Context appContext = this.context;
            try {
                appContext.unregisterReceiver(((BroadcastReceiver)this));
            }
            catch(IllegalArgumentException e) {
                Log.w("DirectBootUtils", "Failed to unregister receiver", ((Throwable)e));
            }

            this.listener.setFuture(Futures.submit(this.scope, this.executor));
        }
    }
}
