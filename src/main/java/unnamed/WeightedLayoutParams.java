/*
 * Adds a weight and two flags to margin layout params; every constructor only forwards to the
 * matching superclass constructor, so weight starts at 0 and both flags at false.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/** Margin layout params that also carry a weight and two flags. */
public final class WeightedLayoutParams extends ViewGroup.MarginLayoutParams {
    public float weight;
    public boolean expanded;
    public boolean visible;

    public WeightedLayoutParams(int width, int height) {
        super(width, height);
    }

    public WeightedLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Even when the source is itself a WeightedLayoutParams, its weight and flags are not copied.
     */
    public WeightedLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public WeightedLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }
}
