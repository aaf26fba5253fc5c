/*
 * When the stub inflates, stores the inflated view in the owner's tabGroupHoverCard. owner must be
 * set before inflation, and the cast fails if the stub inflates any other view type.
 */
package unnamed;

import android.view.View;
import android.view.ViewStub;

import org.chromium.chrome.browser.tasks.tab_management.TabGroupHoverCardView;

public final class HoverCardInflateListener implements ViewStub.OnInflateListener {
    public HoverCardController owner;

    public HoverCardInflateListener() {
    }

    @Override
    public final void onInflate(ViewStub stub, View inflated) {
        owner.tabGroupHoverCard = (TabGroupHoverCardView) inflated;
    }
}
