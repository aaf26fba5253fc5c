/*
 * When the hover card stub inflates, binds the card to the layer's tab model and observer, then
 * gives the same view to both the left and right helpers.
 */
package unnamed;

import android.view.View;
import android.view.ViewStub;

import org.chromium.chrome.browser.tasks.tab_management.TabHoverCardView;

public final class HoverCardInflateListener2 implements ViewStub.OnInflateListener {
    public TabStripLayer owner;
    public CardObserver callback;

    @Override
    public final void onInflate(ViewStub stub, View view) {
        TabStripLayer layer = this.owner;
        CardObserver observer = this.callback;
        TabHoverCardView cardView = (TabHoverCardView) view;
        cardView.bind(layer.tabModel, observer);
        ConditionHelper helper = layer.leftHelper;
        helper.hoverCard = cardView;
        // Each helper is checked on its own: one that already has an anchor while the card is not
        // shown is hidden with hide(false).
        if (helper.anchorView != null &&
                !cardView.isShown()) {
            helper.hide(false);
        }
        ConditionHelper helper2 = layer.rightHelper;
        helper2.hoverCard = cardView;
        if (helper2.anchorView != null &&
                !cardView.isShown()) {
            helper2.hide(false);
        }
    }
}
