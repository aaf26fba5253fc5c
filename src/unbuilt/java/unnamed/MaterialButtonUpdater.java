package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;

/**
 * A {@link Runnable} which either sets the icon drawable of a {@link MaterialButton}, or runs a
 * nested updater and then applies the button's pending layout params and requests a layout pass.
 */
public final class MaterialButtonUpdater implements Runnable {
    public final byte type;
    public MaterialButton button;
    public Object payload;

    public MaterialButtonUpdater(byte type) {
        this.type = type;
    }

    @Override
    public final void run() {
        final MaterialButton materialButton = this.button;
        final byte type = this.type;
        final Object o = this.payload;
        if (type != 0) {
            ((MaterialButtonUpdater) o).run();
            final LinearLayout.LayoutParams a1 = materialButton.A0;
            if (a1 != null) {
                materialButton.setLayoutParams(a1);
                materialButton.A0 = null;
                materialButton.x0 = -2.1474836E9f;
            }
            materialButton.requestLayout();
        }
        else {
            materialButton.x((Drawable)o);
        }
    }
}
