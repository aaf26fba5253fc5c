/*
 * When a tab is removed, passes the text of its b field to the view swapper's findDetachedView,
 * but only for tabs whose page is tab-like.
 */
package unnamed;

import org.chromium.chrome.browser.tab.TabImpl;

public final class TabIdObserver extends TabHelperBase {
    public final ChildViewSwapper tabIdSink;

    public TabIdObserver(ChildViewSwapper childViewSwapper, TabModelOrchestrator tabModelOrchestrator) {
        super(tabModelOrchestrator);
        this.tabIdSink = childViewSwapper;
    }

    @Override
    public final void onTabRemoved(TabImpl tabImpl) {
        EmbeddedPage page = tabImpl.g;
        // Tabs with no page, or with a page that is not tab-like, are ignored.
        if (page == null || !page.isTabLike()) {
            return;
        }
        String strValueOf = String.valueOf(tabImpl.b);
        this.tabIdSink.findDetachedView(strValueOf);
    }
}
