package unnamed;

import android.graphics.drawable.Drawable;
import android.util.IntProperty;

public final class DrawableAlphaProperty extends IntProperty {
    @Override // android.util.Property
    public final Object get(Object obj) {
        return Integer.valueOf(((Drawable) obj).getAlpha());
    }

    @Override // android.util.IntProperty
    public final void setValue(Object obj, int i) {
        ((Drawable) obj).setAlpha(i);
    }

    public DrawableAlphaProperty(String str) {
        super(str);
    }
}
