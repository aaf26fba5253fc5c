package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.tab.Tab;

public final class TabCallback implements Callback {
    public ScreenOrientationController presenter;

    @Override
    public final void onResult(Object result) {
        Boolean active = (Boolean) result;
        presenter.setImmersive(presenter.isActive());
        Tab tab = (Tab) presenter.tabSupplier.get();
        if (tab != null) {
            TabViewportHolder holder =
                    (TabViewportHolder) tab.getUserDataHost().b(TabViewportHolder.class);
            if (holder != null) {
                holder.state.update();
            }
        }
    }
}
