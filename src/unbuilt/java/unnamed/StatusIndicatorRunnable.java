/*
 * Runnable whose mode byte, fixed at construction, chooses one of three actions on target. Mode 0
 * adds a ToolbarSwipeLayer's observer, mode 1 removes it, and any other mode initializes a
 * ViewResourceFrameLayout's resources. target must hold the type its mode expects, or the cast
 * throws ClassCastException.
 */
package unnamed;

import org.chromium.components.browser_ui.widget.ViewResourceFrameLayout;

public final class StatusIndicatorRunnable implements Runnable {
    public final byte mode;
    public Object target;

    public StatusIndicatorRunnable(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ToolbarSwipeLayer toolbarSwipeLayer = (ToolbarSwipeLayer) target;
                // hasLoaded stops a second registration, so repeated mode 0 runs do nothing until
                // a mode 1 run clears it.
                if (!toolbarSwipeLayer.hasLoaded) {
                    toolbarSwipeLayer.resourceManager
                            .get()
                            .addObserver(toolbarSwipeLayer.state, toolbarSwipeLayer.dispatcher);
                    toolbarSwipeLayer.hasLoaded = true;
                    return;
                }
                return;
            case 1:
                ToolbarSwipeLayer toolbarSwipeLayer2 = (ToolbarSwipeLayer) target;
                if (toolbarSwipeLayer2.hasLoaded) {
                    // Clears the layout host's listener before the observer is removed. Resetting
                    // hasLoaded lets a later mode 0 run register again.
                    toolbarSwipeLayer2.dispatcher.layoutHost.listener = null;
                    toolbarSwipeLayer2.resourceManager
                            .get()
                            .removeObserver(toolbarSwipeLayer2.state);
                    toolbarSwipeLayer2.hasLoaded = false;
                    return;
                }
                return;
            default:
                // Passes a fixed label string along with the layout to
                // DimensionUtils.initializeResources.
                DimensionUtils.initializeResources((ViewResourceFrameLayout) this.target,
                        "StatusIndicatorCoordinator.initialize Runnable");
                return;
        }
    }
}
