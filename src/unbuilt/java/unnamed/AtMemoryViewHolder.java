/*
 * Plain holder for a flyout view, a home view, a root view and the CardObserver that acts as their
 * presenter.
 */
package unnamed;

import android.view.View;

import org.chromium.chrome.browser.ui.autofill.AtMemoryFlyoutView;
import org.chromium.chrome.browser.ui.autofill.AtMemoryHomeView;

public final class AtMemoryViewHolder {
    public AtMemoryFlyoutView flyoutView;
    public AtMemoryHomeView homeView;
    public CardObserver presenter;
    public View rootView;
}
