/*
 * Resize listener that narrows a surface layout's usable width to the new surface width less a
 * margin from a dimension resource, then has the layout recompute its bounds and refresh.
 */
package unnamed;

import android.content.res.Resources;
import android.util.Size;

public final class SurfaceSizeListener implements SizeChangeListener {
    public SurfaceLayout target;

    @Override
    public void onSurfaceResized(int id, Size size) {
        SurfaceLayout target = this.target;
        Resources resources = target.context.getResources();
        // The margin is read from resources on every resize, so it follows the current
        // configuration.
        int margin = resources.getDimensionPixelSize(2131233937);

        // A surface 1080 px wide with a 48 px margin gives an available width of 1032 px; this is
        // set before updateBounds and refresh run, so both see the new value.
        target.availableWidth = size.getWidth() - margin;
        target.updateBounds();
        target.refresh();
    }
}
