/*
 * Runs one of three steps on a CarConnectionMonitor, chosen by the action byte fixed at
 * construction: 0 unregisters the monitor's receiver, 1 registers it for car connection update
 * broadcasts and then refreshes, and any other value only refreshes. The target field is read
 * without a null check, so it must be set before run.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;

/**
 * @class CarConnectionTask
 * @brief Depending on its action, registers or unregisters the car connection receiver, or refreshes the car connection state.
 */
public final class CarConnectionTask implements Runnable {
    public CarConnectionMonitor target;
    /**
     * Final, so a given task always takes the same branch of run.
     */
    public final byte action;

    public CarConnectionTask(byte b) {
        this.action = b;
    }

    @Override
    public final void run() {
        byte b = this.action;
        CarConnectionMonitor monitor = this.target;
        if (b != 0) {
            if (b != 1) {
                Uri uri = CarConnectionMonitor.CONNECTION_URI;
                monitor.refresh();
                return;
            }
            IntentFilter intentFilter = new IntentFilter("androidx.car.app.connection.action.CAR_CONNECTION_UPDATED");
            // Android 13 added the flags overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                monitor.context.registerReceiver(monitor.receiver, intentFilter, Context.RECEIVER_EXPORTED);
            } else {
                // Before API 33 the registration goes through ReceiverCompat with only the
                // context, receiver and filter.
                ReceiverCompat.register(monitor.context, monitor.receiver, intentFilter);
            }
            // Calls refresh once right after registering, as the branch for other non-zero actions
            // does.
            monitor.refresh();
            return;
        }
        // Action 0: Context throws IllegalArgumentException if this receiver is not currently
        // registered.
        monitor.context.unregisterReceiver(monitor.receiver);
    }
}
