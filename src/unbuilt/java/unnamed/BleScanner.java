/*
 * Starts a Bluetooth LE scan over the given filters in scan mode 2, the platform's low-latency
 * mode, through a new ScanCallbackAdapter bound to the listener.
 */
package unnamed;

import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanSettings;

import java.util.HashMap;
import java.util.List;

public final class BleScanner {
    public BluetoothLeScanner scanner;
    public HashMap callbacks;

    public final void startScan(List list, ScanListener scanListener) {
        ScanSettings scanSettings = new ScanSettings.Builder().setScanMode(2).build();
        ScanCallbackAdapter scanCallbackAdapter = new ScanCallbackAdapter();
        scanCallbackAdapter.listener = scanListener;
        // Keyed by listener, so reusing a listener replaces its stored adapter.
        this.callbacks.put(scanListener, scanCallbackAdapter);
        this.scanner.startScan(list, scanSettings, scanCallbackAdapter);
    }
}
