package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

/** A {@link LayerDrawable} that keeps its first layer at the bottom, at its intrinsic height. */
public final class InsetLayerDrawable extends LayerDrawable {

    public InsetLayerDrawable(Drawable[] layers) {
        super(layers);
    }

    @Override
    public final void onBoundsChange(Rect bounds) {
        int intrinsicHeight = getDrawable(0).getIntrinsicHeight();
        // Example: bounds 100 high and intrinsic height 24 give a top inset of 76, so layer 0
        // covers the bottom 24.
        int top = bounds.height() - intrinsicHeight;
        this.setLayerInset(
                /* index= */ 0, /* l= */ 0, top, /* r= */ 0, /* b= */ 0);
        // The inset is set before the super call so the layer bounds computed there use it.
        super.onBoundsChange(bounds);
    }
}
