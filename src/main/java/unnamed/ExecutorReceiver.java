/*
 * Hands each received broadcast to the owner's executor. onReceive builds a ConnectivityProbe that
 * carries this receiver and the broadcast's Context, then queues it, so the probe's work runs on
 * that executor and not inside onReceive.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.Executor;

public final class ExecutorReceiver extends BroadcastReceiver
{
    public final ListenerRegistry7 owner;
    public ExecutorReceiver(ListenerRegistry7 owner)
    {
        super();
        this.owner = owner;
    }
    @Override
    public final void onReceive(Context context, Intent intent)
    {
        Executor executor = this.owner.executor;
        ConnectivityProbe connectivityProbe = new ConnectivityProbe((byte) 1);
        connectivityProbe.target = this;
        connectivityProbe.context = context;
        executor.execute(connectivityProbe);
    }
}
