/*
 * Receives the outcome of opening a HID device and reports it to the native side under callbackId:
 * a new connection on success, null on failure.
 */
package unnamed;

import J.N;

import android.os.OutcomeReceiver;
import android.util.Log;

import org.chromium.base.hid.HidDevice;
import org.chromium.device.hid.ChromeHidConnection;
import org.chromium.device.hid.ChromeHidManager;

public final class HidOpenReceiver implements OutcomeReceiver {
    public int callbackId;
    public HidDevice device;
    public ChromeHidManager manager;

    public final void onError(Throwable th) {
        Exception exception = (Exception) th;
        Log.e("", "Error opening device: " + this.device.hashCode(), exception);
        // A zero native handle in manager means there is no native side to notify, so both outcome
        // paths skip the call.
        long nativeManager = this.manager.a;
        if (nativeManager != 0) {
            N.VIJO(50, this.callbackId, nativeManager, null);
        }
    }

    public final void onResult(Object obj) {
        HidDevice hidDevice = (HidDevice) obj;
        if (!(this.manager.a != 0)) {
            return;
        }
        // The connection is created only after the handle check, so no connection is made when the
        // native side is gone.
        ChromeHidConnection connection = ChromeHidConnection.create(hidDevice);
        N.VIJO(50, this.callbackId, this.manager.a, connection);
    }
}
