/*
 * Handles a result from a Bluetooth chooser view by dispatching on the action byte. Some actions
 * call into native code with the dialog's native handle. Others enable the adapter, request
 * Bluetooth permissions or location services, or update the dialog's state. The view is
 * invalidated afterwards.
 */
package unnamed;

import J.N;

import android.bluetooth.BluetoothAdapter;
import android.view.View;

import org.chromium.base.Callback;
import org.chromium.components.permissions.BluetoothChooserDialog;
import org.chromium.components.permissions.PermissionUtil;
import org.chromium.ui.base.WindowAndroid;

public final class BluetoothChooserCallback implements Callback {
    public BluetoothChooserDialog chooser;
    public byte action; 

    @Override
    public final void onResult(Object arg) {
        BluetoothChooserDialog chooser = this.chooser;
        byte action = this.action;
        View view = (View) arg;
        
        WindowAndroid windowAndroid = chooser.a;
        long nativeDialog = chooser.i;
        // A zero native handle makes the callback return without acting, so the view is not
        // invalidated in that case.
        if (nativeDialog == 0) return;

        switch (action) {
            case 0:
                N.VJ(295, nativeDialog);
                break;
            case 1: {
                BluetoothAdapter adapter = chooser.k;
                // If there is no adapter or enable() returns false, the error string and chooser.l
                // go to d.e instead of d.f(0).
                if (adapter != null && adapter.enable()) {
                    chooser.d.f(0);
                } else {
                    String errorText = chooser.c.getString(2132018633);
                    chooser.d.e(errorText, chooser.l);
                }
                break;
            }
            case 2:
                N.VJ(294, nativeDialog);
                break;
            case 3:
                chooser.d.l = true;
                PermissionUtil.requestSystemPermissionsForBluetooth(windowAndroid, chooser);
                break;
            case 4:
                chooser.d.l = true;
                PermissionUtil.requestLocationServices(windowAndroid);
                break;
            case 5:
                N.VJ(296, nativeDialog);
                break;
            case 6:
                chooser.d.b();
                // Passes chooser.i as read after d.b() has run, not the value copied before the
                // switch.
                N.VJ(293, chooser.i);
                break;
        }

        // Runs for every action value that gets past the handle check, including values the switch
        // does not match.
        view.invalidate();
    }
}
