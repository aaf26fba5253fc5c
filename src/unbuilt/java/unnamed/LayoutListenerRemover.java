/*
 * Detaches the layer's layout-change listener from the given view when run; both fields must be
 * set first.
 */
package unnamed;

import org.chromium.components.browser_ui.widget.ViewResourceFrameLayout;

public final class LayoutListenerRemover implements Runnable {
    public ToolbarSwipeLayer layer;
    public ViewResourceFrameLayout view;

    @Override
    public final void run() {
        this.view.removeOnLayoutChangeListener(this.layer.layoutChangeListener);
    }
}
