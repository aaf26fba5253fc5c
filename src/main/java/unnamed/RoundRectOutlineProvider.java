/*
 * Gives a view a rounded-rectangle outline that spans the full width and a fraction of the height,
 * with the corner radius read from a dimension resource each time the outline is requested.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class RoundRectOutlineProvider extends ViewOutlineProvider {
    public final float heightFraction;

    public RoundRectOutlineProvider(float heightFraction) {
        this.heightFraction = heightFraction;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        float dimensionPixelSize = view.getResources().getDimensionPixelSize(2131233202);
        // The scaled height is truncated to int. For example, height 200 with fraction 0.5 gives
        // 100, and a fraction above 1 reaches below the view's bottom edge.
        outline.setRoundRect(0, 0, view.getWidth(), (int) (view.getHeight() * this.heightFraction), dimensionPixelSize);
    }
}
