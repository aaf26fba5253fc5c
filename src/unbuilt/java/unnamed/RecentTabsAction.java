/*
 * Omnibox action that passes its six constructor values unchanged to OmniboxAction. When executed,
 * it opens the native recent-tabs page through the handler and always reports the action as
 * handled.
 */
package unnamed;

import org.chromium.components.omnibox.action.OmniboxAction;

public final class RecentTabsAction extends OmniboxAction {
    public RecentTabsAction(
        long reference,
        String label,
        String hint,
        ActionIconInfo icon,
        int orientation,
        int animationDuration
    ) {
        super(
            reference,
            label,
            hint,
            icon,
            orientation,
            animationDuration
        );
    }

    @Override
    public final boolean execute(NavigationActions actionHandler) {
        actionHandler.openUrl("chrome-native://recent-tabs/");
        return true;
    }
}
