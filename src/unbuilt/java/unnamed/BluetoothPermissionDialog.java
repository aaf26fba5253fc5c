/*
 * Dialog that keeps a BluetoothScanningPermissionDialog reference and dismisses itself as soon as
 * its window loses focus.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

import org.chromium.components.permissions.BluetoothScanningPermissionDialog;

public final class BluetoothPermissionDialog extends Dialog
{
    /**
     * Stored for callers; nothing in this class reads it.
     */
    public final BluetoothScanningPermissionDialog permissionDialog;

    public BluetoothPermissionDialog(BluetoothScanningPermissionDialog scanningPermissionDialog, Context context)
    {
        super(context);
        this.permissionDialog = scanningPermissionDialog;
    }

    @Override // android.app.Dialog, android.view.Window.Callback
    public final void onWindowFocusChanged(boolean hasFocus) {
        // The base focus handling runs first, and dismissal follows only on focus loss.
        super.onWindowFocusChanged(hasFocus);

        if (!hasFocus) {
            this.dismiss();
        }
    }
}
