/*
 * Handles a result from the serial chooser dialog by running the step chosen by action, then
 * invalidating the View passed in as the result. Once the dialog's d field is null, nothing runs,
 * including the invalidate.
 */
package unnamed;

import J.N;

import android.bluetooth.BluetoothAdapter;
import android.view.View;

import org.chromium.chrome.browser.device_dialog.SerialChooserDialog;
import org.chromium.components.permissions.PermissionUtil;
import org.chromium.ui.base.WindowAndroid;
import org.solvitra.JniRawPtr;

public final class SerialChooserResultCallback implements org.chromium.base.Callback {
    public SerialChooserDialog chooserDialog;
    public byte action;

    @Override // org.chromium.base.Callback
    public final void onResult(Object result) {
        SerialChooserDialog serialChooserDialog = this.chooserDialog;
        int i = this.action;
        View view = (View) result;
        final WindowAndroid windowAndroid = serialChooserDialog.a;
        JniRawPtr nativePtr = serialChooserDialog.d;
        if (nativePtr == null) {
            return;
        }
        switch (i) {
            case 0:
                BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
                // Action 0 tries to enable the default Bluetooth adapter. Success calls c.f(0),
                // while a missing adapter or enable() returning false calls c.e with a string
                // resource.
                if (defaultAdapter != null && defaultAdapter.enable()) {
                    serialChooserDialog.c.f(0);
                    break;
                } else {
                    serialChooserDialog.c.e(
                            serialChooserDialog.b.getString(2132018633), serialChooserDialog.e);
                    break;
                }
            case 1: {
                // Actions 1, 4 and 5 pass the native address to N.VJ, with 79 for action 1 and 80
                // for actions 4 and 5. They then release d and set it to null, so later callbacks
                // return early.
                N.VJ(79, RawPtrUtils.getAddress(nativePtr));
                JniRawPtr current = serialChooserDialog.d;
                if (current != null) {
                    current.release();
                    serialChooserDialog.d = null;
                }
                break;
            }
            case 2:
                // Actions 2 and 3 set c.l before requesting system Bluetooth permissions or
                // location services. Any other action only invalidates the view.
                serialChooserDialog.c.l = true;
                PermissionUtil.requestSystemPermissionsForBluetooth(windowAndroid, serialChooserDialog);
                break;
            case 3:
                serialChooserDialog.c.l = true;
                PermissionUtil.requestLocationServices(windowAndroid);
                break;
            case 4:
            case 5: {
                N.VJ(80, RawPtrUtils.getAddress(nativePtr));
                JniRawPtr current = serialChooserDialog.d;
                if (current != null) {
                    current.release();
                    serialChooserDialog.d = null;
                }
                break;
            }
        }
        view.invalidate();
    }
}
