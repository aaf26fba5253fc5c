/*
 * Supplier whose type code, fixed at construction, picks what get returns: the ServiceLocator
 * instance for 0, a new CustomTabLauncher for 1, a new AiOverlayDialogBridge for 2, and null for
 * any other code.
 */
package unnamed;

import java.util.function.Supplier;

import org.chromium.chrome.browser.ai_overlay_dialog.AiOverlayDialogBridge;

public final class ComponentSupplier implements Supplier {
    public final byte type;

    public ComponentSupplier(byte type) {
        this.type = type;
    }

    @Override
    public Object get() {
        switch (type) {
            case 0:
                return ServiceLocator.getInstance();
            case 1:
                return new CustomTabLauncher();
            case 2:
                return new AiOverlayDialogBridge();
            default:
                return null;
        }
    }
}
