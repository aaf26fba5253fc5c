/*
 * Forwards tab events to a WebIdUtils delegate. When a tab starts closing the delegate shows its
 * content; when closing is undone, the delegate's registry hides its sheet container. Any
 * navigation start resets the delegate state to 0.
 */
package unnamed;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.content_public.browser.NavigationHandle;

public final class TabObserverAdapter6 implements TabObserver3 {
    public WebIdUtils delegate;

    @Override
    public final void onTabClosingChanged(TabImpl tab, boolean isClosing) {
        WebIdUtils bar = delegate;
        if (isClosing) {
            bar.showContent();
        } else {
            SidePanelRegistry registry = bar.registry;
            FjordsSheetContainerCreator fjordsContainer = bar.sheetContainer;
            registry.hideContent(fjordsContainer, false);
        }
    }

    @Override
    public final void onNavigationStarted(Tab tab, NavigationHandle h) {
        delegate.setState(0);
    }
}
