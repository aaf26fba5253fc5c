/*
 * Delivers a loaded drawable to the host's icon target, choosing the icon slot from a byte fixed
 * at construction.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import org.chromium.base.Callback;

public final class DrawableResultCallback6 implements Callback {
    public final byte iconKind;
    public IconHost host;

    public DrawableResultCallback6(byte iconKind) {
        this.iconKind = iconKind;
    }

    @Override
    public final void onResult(Object drawable) {
        IconHost host = this.host;
        byte iconKind = this.iconKind;
        Drawable drawableCopy = (Drawable) drawable;
        // iconKind 0 fills the SECONDARY slot, and every other value, such as 1, fills PRIMARY;
        // host must be set before onResult runs.
        switch (iconKind) {
            case 0:
                host.iconTarget.setIcon(IconKind.SECONDARY, drawableCopy);
                break;
            default:
                host.iconTarget.setIcon(IconKind.PRIMARY, drawableCopy);
        }
    }
}
