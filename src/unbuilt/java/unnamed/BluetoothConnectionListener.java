/*
 * Logs a GATT connection-state change and packs the status, new state and this listener into a
 * ConnectionStateChangeTask that is passed to ThreadUtils.f.
 */
package unnamed;

import android.util.Log;

import org.chromium.base.ThreadUtils;
import org.chromium.device.bluetooth.ChromeBluetoothDevice;

public final class BluetoothConnectionListener {
    public ChromeBluetoothDevice device;

    public final void onConnectionStateChange(int gattStatus, int newState) {
        String state;
        // Only newState 2 is logged as Connected; any other value, such as 0, is logged as
        // Disconnected.
        if (newState == 2) {
            state = "Connected";
        } else {
            state = "Disconnected";
        }
        Log.i("cr_Bluetooth", "onConnectionStateChange status:" + gattStatus + " newState:" + state);
        SingletonHolder4 holder = SingletonHolder4.getInstance();
        ConnectionStateChangeTask task = new ConnectionStateChangeTask();
        task.listener = this;
        task.status = gattStatus;
        task.newState = newState;
        holder.getClass();
        ThreadUtils.f(task);
    }
}
