/*
 * Runnable that handles a changed Bluetooth GATT characteristic value. It looks up the
 * characteristic object that the listener's device registered for this wrapper, logs the change
 * and hands it the captured bytes.
 */
package unnamed;

import J.N;

import android.util.Log;

import org.chromium.device.bluetooth.ChromeBluetoothRemoteGattCharacteristic;
import org.chromium.device.bluetooth.wrapper.BluetoothGattCharacteristicWrapper;

public final class CharacteristicChangedTask implements Runnable {
    public BluetoothConnectionListener listener;
    public BluetoothGattCharacteristicWrapper wrapper;
    public byte[] value;

    @Override // java.lang.Runnable
    public final void run() {
        BluetoothConnectionListener bluetoothConnectionListener = this.listener;
        BluetoothGattCharacteristicWrapper wrapper = this.wrapper;
        byte[] bytes = this.value;
        ChromeBluetoothRemoteGattCharacteristic characteristic = (ChromeBluetoothRemoteGattCharacteristic) bluetoothConnectionListener.device.characteristics.get(wrapper);
        // A wrapper with no registered characteristic is dropped silently, with no log.
        if (characteristic != null) {
            Log.i("cr_Bluetooth", "onCharacteristicChanged");
            long j = characteristic.a;
            if (j != 0) {
                // Passes the changed value on to the native side.
                N.VJO(222, j, bytes);
            }
        }
    }
}
