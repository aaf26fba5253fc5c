/*
 * Loads a ripple drawable resource and sizes its first layer to the requested height and width
 * before returning it to the caller.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.RippleDrawable;

public abstract class RippleDrawables {
    public static RippleDrawable createRippleDrawable(Context context, int drawableId, int height, int width) {
        RippleDrawable rippleDrawable = (RippleDrawable) ResourceUtils.getDrawable(context, drawableId);
        // Mutating first keeps the layer size changes on this instance, instead of on the constant
        // state that other drawables loaded from the same resource share.
        rippleDrawable.mutate();
        rippleDrawable.setLayerHeight(0, height);
        rippleDrawable.setLayerWidth(0, width);
        return rippleDrawable;
    }
}
