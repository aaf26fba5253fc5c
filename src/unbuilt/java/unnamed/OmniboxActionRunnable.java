/*
 * Defers an omnibox action click: when run, it passes the stored action and position to the host's
 * action handler.
 */
package unnamed;

import org.chromium.components.omnibox.action.OmniboxAction;

public final class OmniboxActionRunnable implements Runnable {

    public BaseSuggestionProcessor host;

    public OmniboxAction action;

    public int position;

    @Override
    public final void run() {
        host.actionHandler.onActionClicked(action, position);
    }
}
