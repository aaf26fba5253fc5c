/*
 * Ignores the tint lists and scheme, and asks colorTarget to recompute its colours on every tint
 * change.
 */
package unnamed;

import android.content.res.ColorStateList;

public final class ColorChangeForwarder implements TintChangeListener {
    public TabStyleBinder colorTarget;

    @Override
    public final void onTintChanged(ColorStateList tint, ColorStateList focusTint, int scheme) {
        this.colorTarget.updateColors();
    }
}
