/*
 * Toolbar visibility listener that ignores the visible argument. A non-zero kind recomputes the
 * layer offset from its offset spec and control container, and kind 0 calls
 * updateVisibility(false).
 */
package unnamed;

import org.chromium.chrome.browser.toolbar.top.ToolbarControlContainer;

public final class ToolbarTabListener implements ToolbarListener {
    public LayerHost layer;
    public final byte kind;

    public ToolbarTabListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        LayerHost layerHost = this.layer;
        if (this.kind != 0) {
            ToolbarOffsetSpec offsetSpec = layerHost.offsetSpec;
            ToolbarControlContainer controlContainer = layerHost.controlContainer;
            // getClass forces a NullPointerException if the control container is null, before the
            // offset update.
            controlContainer.getClass();
            layerHost.updateLayerOffset(offsetSpec, controlContainer);
            return;
        }
        layerHost.updateVisibility(false);
    }
}
