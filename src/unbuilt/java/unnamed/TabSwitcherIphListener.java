/*
 * On a tab redirect, offers in-product help on the tab switcher button when that button is shown:
 * IPH is set up for the current profile, an incognito-switch message is chosen when incognito
 * opens as a window, otherwise the generic switcher message when the overview is hidden and the
 * switcher state is false, and the chosen request is sent with highlighting and empty callbacks.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import org.chromium.chrome.browser.incognito.IncognitoUtils;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.url.GURL;

public final class TabSwitcherIphListener implements TabObserver3 {
    public ToggleTabStackController controller;

    @Override
    public final void onTabRedirected(Tab tab, GURL to) {
        ToggleTabStackController controller = this.controller;
        ValueSupplier tabSwitcherStateSupplier = controller.tabSwitcherStateSupplier;
        BarLayoutHost userEducationHelper = controller.userEducationHelper;
        Context context = controller.context;
        CardObserver tabModelSelectorSupplier = controller.tabModelSelectorSupplier;
        View view = controller.anchorView;
        if (view.isShown()) {
            Profile profile =
                    ((TabModelHolder) tabModelSelectorSupplier.value).currentModel().getProfile();
            // A null profile skips only the setup; the request logic below still runs.
            if (profile != null) {
                IphUtils.setupIph(userEducationHelper, view, profile, true);
            }
            IphHighlightParams highlightParams = new IphHighlightParams(0);
            highlightParams.enabled = true;
            IphRequestBuilder iphBuilder;
            // In incognito-window mode a current incognito model gets one string pair, a regular
            // model with incognito tabs gets another under the same feature name, and no incognito
            // tabs yields no request.
            if (IncognitoUtils.shouldOpenIncognitoAsWindow()) {
                Object selector = tabModelSelectorSupplier.value;
                if (selector != null) {
                    TabModelHolder modelHolder = (TabModelHolder) selector;
                    if (modelHolder.currentModel().isIncognito()) {
                        iphBuilder = new IphRequestBuilder(context.getResources(),
                                "IPH_TabSwitcherButtonSwitchIncognito", 2132020002, 2132020001);
                    } else if (modelHolder.modelFor(true).getCount() > 0) {
                        iphBuilder = new IphRequestBuilder(context.getResources(),
                                "IPH_TabSwitcherButtonSwitchIncognito", 2132020000, 2132019999);
                    } else {
                        iphBuilder = null;
                    }
                } else {
                    iphBuilder = null;
                }
            } else {
                iphBuilder = null;
            }
            // The generic message needs no earlier choice, a hidden overview and a non-null false
            // switcher state; the null check precedes unboxing to avoid a NullPointerException.
            // For example, outside window mode with the overview hidden and state FALSE,
            // IPH_TabSwitcherButton is requested.
            if (iphBuilder == null
                    && !controller.overviewState.isShowing()
                    && tabSwitcherStateSupplier.get() != null
                    && !(Boolean) tabSwitcherStateSupplier.get()) {
                iphBuilder = new IphRequestBuilder(context.getResources(), "IPH_TabSwitcherButton",
                        2132020003, 2132019998);
            }
            if (iphBuilder != null) {
                iphBuilder.anchorView = view;
                iphBuilder.onShowCallback = new EmptyCallback();
                iphBuilder.onDismissCallback = new EmptyCallback();
                iphBuilder.highlightParams = highlightParams;
                userEducationHelper.requestShowIph(iphBuilder.build());
            }
        }
    }
}
