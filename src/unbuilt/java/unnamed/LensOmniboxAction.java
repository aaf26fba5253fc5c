/*
 * Omnibox action whose handler takes the current tab from the supplied actions and, when a tab
 * exists, passes it to the Lens overlay coordinator.
 */
package unnamed;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.ui.lens.LensOverlayCoordinator;
import org.chromium.components.omnibox.action.OmniboxAction;

// Omnibox action that opens the Lens overlay (mode 9) on the current tab.
public final class LensOmniboxAction extends OmniboxAction {
    @Override
    public final boolean a(NavigationActions actions) {
        Tab tab = (Tab) actions.tabSupplier.get();
        if (tab != null) {
            LensOverlayCoordinator.b(tab).d(9);
        }
        return true;
    }

    public LensOmniboxAction(long handle, String text, String description, ActionIcon icon, int style, int type) {
        super(handle, text, description, icon, style, type);
    }
}
