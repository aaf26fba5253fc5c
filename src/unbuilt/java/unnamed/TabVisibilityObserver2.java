package unnamed;

import android.util.SparseArray;
import android.view.View;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabImpl;

public final class TabVisibilityObserver2 implements TabObserver3 {
    public TabMarginController bridge;

    @Override
    public final void onTabClosingChanged(TabImpl tab, boolean z) {
        TabMarginController bridge = this.bridge;
        Tab tab2 = bridge.tab;
        if (z) {
            if (tab != tab2) {
                bridge.tab = tab;
                bridge.applyMargins();
                bridge.containerView.setVisibility(View.VISIBLE);
                return;
            }
            return;
        }
        if (tab == tab2) {
            bridge.containerView.setVisibility(View.GONE);
            bridge.tab = null;
        }
    }

    @Override
    public final void onTabScrolled(TabImpl tab, int i, int i2, int i3, int i4, int scrollOffset) {
        TabMarginController bridge = this.bridge;
        if (tab == bridge.tab) {
            bridge.applyMargins();
        }
    }

    @Override
    public final void onTabRemoved(TabImpl tab) {
        TabMarginController bridge = this.bridge;
        int id = tab.getId();
        SparseArray sparseArray = bridge.childViews;
        if (sparseArray.indexOfKey(id) >= 0) {
            tab.V(bridge.toolbarHost);
            sparseArray.remove(id);
            if (tab == bridge.tab) {
                bridge.containerView.setVisibility(View.GONE);
                bridge.tab = null;
            }
        }
    }
}
