package unnamed;

import android.content.Context;
import android.graphics.drawable.RippleDrawable;

public abstract class RippleDrawables {
    public static RippleDrawable createRippleDrawable(Context context, int i, int i2, int i3) {
        RippleDrawable rippleDrawable = (RippleDrawable) ResourceUtils.getDrawable(context, i);
        // Mutating first keeps the size changes from reaching other drawables that share the same
        // state.
        rippleDrawable.mutate();
        rippleDrawable.setLayerHeight(0, i2);
        rippleDrawable.setLayerWidth(0, i3);
        return rippleDrawable;
    }
}
