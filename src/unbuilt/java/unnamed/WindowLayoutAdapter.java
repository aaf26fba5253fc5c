/*
 * Passes a window layout component and consumer bridge unchanged to LayoutComponentBackend, adding
 * no behaviour of its own.
 */
package unnamed;

import androidx.window.extensions.layout.WindowLayoutComponent;

public final class WindowLayoutAdapter extends LayoutComponentBackend {
    public WindowLayoutAdapter(WindowLayoutComponent windowLayoutComponent, ConsumerBridge consumerBridge) {
        super(windowLayoutComponent, consumerBridge);
    }
}
