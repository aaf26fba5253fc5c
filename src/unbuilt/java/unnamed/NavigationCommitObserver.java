/*
 * Watches a tab's web contents and tells the owning TabCommitHandler when a committed navigation
 * leaves the controller at the expected value. The index, controller and tab are fixed at
 * construction.
 */
package unnamed;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.content_public.browser.LoadCommittedDetails;
import org.chromium.content_public.browser.NavigationController;
import org.chromium.content_public.browser.WebContents;

public final class NavigationCommitObserver extends NavigationObserverBase {
    public final int expectedIndex;
    public final NavigationController navigationController;
    public final TabCommitHandler owner;
    public final Tab tab;

    public NavigationCommitObserver(TabCommitHandler owner, WebContents webContents, int i, NavigationController navigationController, Tab tab) {
        super(webContents);
        this.expectedIndex = i;
        this.navigationController = navigationController;
        this.tab = tab;
        this.owner = owner;
    }

    @Override
    public final void navigationEntryCommitted(LoadCommittedDetails loadCommittedDetails) {
        // The check runs on every commit while the observer stays attached, so a later commit that
        // matches again notifies the owner again.
        if (this.expectedIndex == this.navigationController.u()) {
            this.owner.onCommitted(this.tab);
        }
    }
}
