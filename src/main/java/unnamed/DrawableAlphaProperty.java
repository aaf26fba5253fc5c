/*
 * Exposes a Drawable's alpha as an integer Property, so code that works by property reads it with
 * getAlpha and writes it with setAlpha.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.IntProperty;

public final class DrawableAlphaProperty extends IntProperty {
    @Override // android.util.Property
    public final Object get(Object drawable) {
        return Integer.valueOf(((Drawable) drawable).getAlpha());
    }

    @Override // android.util.IntProperty
    public final void setValue(Object drawable, int alpha) {
        ((Drawable) drawable).setAlpha(alpha);
    }

    public DrawableAlphaProperty(String name) {
        super(name);
    }
}
