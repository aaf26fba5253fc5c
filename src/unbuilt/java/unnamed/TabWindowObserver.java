/*
 * Refreshes the card presenter when a tab's index, theme color or window changes. On a window
 * change it first moves the presenter's card callback from the old window's card observer to the
 * new window's one. If the new window is null, the callback stays detached.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.ui.base.WindowAndroid;

public final class TabWindowObserver implements TabObserver3 {
    public TabCardPresenter presenter;

    public TabWindowObserver() {
    }

    @Override // unnamed.TabObserver3
    public final void onTabIndexChanged(TabImpl tabImpl, int i) {
        this.presenter.refresh();
    }

    @Override // unnamed.TabObserver3
    public final void onTabThemeColorChanged(TabImpl tabImpl, int i) {
        this.presenter.refresh();
    }

    @Override // unnamed.TabObserver3
    public final void onTabWindowChanged(TabImpl tabImpl, WindowAndroid windowAndroid) {
        TabCardPresenter tabCardPresenter = this.presenter;
        Callback callback = tabCardPresenter.cardCallback;
        CardObserver cardObserver = tabCardPresenter.cardObserver;
        if (cardObserver != null) {
            cardObserver.removeObserver(callback);
            tabCardPresenter.cardObserver = null;
        }
        if (windowAndroid != null) {
            // The new observer is stored so the next window change can unhook the callback from
            // it.
            CardObserver cardObserver2 = windowAndroid.e0.Y;
            tabCardPresenter.cardObserver = cardObserver2;
            cardObserver2.addObserver(callback, 3);
        }
        tabCardPresenter.refresh();
    }
}
