/*
 * On each position change, sets the dialog message to one of two string resources chosen by the
 * boolean flag.
 */
package unnamed;

import android.graphics.Rect;

public final class ToastPositionCallback implements PositionListener {
    public ExclusiveAccessDialog1 dialog;

    @Override
    public final void onPositionChanged(int i, Rect rect, int i2, boolean z) {
        this.dialog.setMessage(z ? 2132083799 : 2132083800);
    }
}
