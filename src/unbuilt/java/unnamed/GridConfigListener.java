/*
 * On each configuration change, the owning PropertyController recomputes the grid span count from
 * the new screen width in dp. It lays out again only when its config is enabled and layoutMode is
 * not 1. Low-memory callbacks do nothing.
 */
package unnamed;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

import androidx.recyclerview.widget.GridLayoutManager;

public final class GridConfigListener implements ComponentCallbacks {
    public GridLayoutManager layoutManager;
    public PropertyController owner;

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        PropertyController controller = owner;
        GridLayoutManager layoutManager = this.layoutManager;
        controller.updateSpanCount(layoutManager, configuration.screenWidthDp);
        if (controller.config.enabled && controller.layoutMode != 1) {
            controller.relayout();
        }
    }

    @Override
    public final void onLowMemory() {
    }
}
