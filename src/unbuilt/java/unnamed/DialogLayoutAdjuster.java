/*
 * Runnable that sets the height of one child of contentView, found by id, from the decor view
 * height of the window taken from dialog.a, so the area grows with the window.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.chromium.components.permissions.BluetoothScanningPermissionDialog;

public final class DialogLayoutAdjuster implements Runnable {
    public BluetoothScanningPermissionDialog dialog;
    public LinearLayout contentView;

    @Override
    public final void run() {
        BluetoothScanningPermissionDialog dialog = this.dialog;
        View stub = contentView.findViewById(2130772806);
        int decorHeight = dialog.a.getWindow().getDecorView().getHeight();
        float density = dialog.b.getResources().getDisplayMetrics().density;
        // About 30% of the window height, snapped to half rows of 48dp.
        int rows = Math.round(decorHeight / density * 0.3f / 48.0f - 0.5f);
        // Example: a 2000px decor at density 2.5 is 800dp, and 800*0.3/48-0.5 = 4.5 rounds to 5
        // rows. That gives (5+0.5)*48 = 264dp, which is inside the 72..408dp bounds (1.5 to 8.5
        // rows), so the height is 660px.
        float clamped = MathUtils2.clampFloat((rows + 0.5f) * 48.0f, 72.0f, 408.0f);
        int heightPx = Math.round(clamped * density);
        stub.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx));
    }
}
