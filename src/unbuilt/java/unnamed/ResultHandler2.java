/*
 * Callback with two behaviours chosen by a kind byte fixed at construction. Kind 0 treats the
 * target as a theme observer host and the result as a theme color source, and moves the host's
 * listener from the old source to the new one. Any other kind treats the target as a tab switcher
 * controller and the result as a view, which it adds to the bottom bar container. For a
 * BottomBarView it also replaces the coordinator's mediator with a new one wired to five button
 * binders and two observers. target must be set before onResult runs.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.ui.bottombar.BottomBarView;

public final class ResultHandler2 implements Callback {
    public Object target;
    public final byte kind;

    public ResultHandler2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onResult(Object obj) {
        Object target = this.target;
        // Any nonzero kind takes this branch, so the target and result must be a
        // TabSwitcherController and a View; otherwise the casts throw ClassCastException.
        if (kind != 0) {
            TabSwitcherController controller = (TabSwitcherController) target;
            View view = (View) obj;
            PaneManager paneManager = controller.paneManager;
            // Without a pane manager the view is dropped and nothing changes.
            if (paneManager != null) {
                BottomBarCoordinator bottomBarManager = paneManager.coordinator;
                // Any view is added to the container, but only a BottomBarView gets a mediator.
                bottomBarManager.container.addView(view);

                if (view instanceof BottomBarView) {
                    BottomBarView refBottomBarView = (BottomBarView) view;
                    BottomBarMediator previousMediator = bottomBarManager.mediator;
                    // The coordinator keeps one mediator in its mediator field, so any existing
                    // one is destroyed before the new one is stored at the end of this branch; on
                    // the first bar there is none.
                    if (previousMediator != null) {
                        previousMediator.destroy();
                    }

                    BottomBarState bottomBarState = bottomBarManager.state;
                    SettableSupplier creator = bottomBarManager.creator;
                    ObservableHandler popupHandler = bottomBarManager.popupHandler;

                    ButtonBinderList typeSwitcher = new ButtonBinderList();
                    BottomBarMediator componentParams = new BottomBarMediator();

                    // Both callbacks point back at the new mediator: kind 0 is later registered
                    // with the popup handler and kind 1 with the creator.
                    MediatorCallback uiModelObserver = new MediatorCallback((byte) 0);
                    uiModelObserver.mediator = componentParams;
                    componentParams.uiModelObserver = uiModelObserver;
                    MediatorCallback lifecycleObserver = new MediatorCallback((byte) 1);
                    lifecycleObserver.mediator = componentParams;
                    componentParams.lifecycleObserver = lifecycleObserver;

                    componentParams.bottomBarView = refBottomBarView;
                    componentParams.buttons = typeSwitcher;
                    componentParams.creator = creator;

                    componentParams.popupHandler = popupHandler;
                    Context context = refBottomBarView.getContext();

                    // Each button pairs a context action and a view action built with the same
                    // kind byte. Binders are added in kind order 2, 3, 4, 0, 1, that is home,
                    // reload, new tab, tab switcher and overflow.
                    ContextAction contextSetterHomeButton = new ContextAction((byte) 2);
                    contextSetterHomeButton.context = context;
                    ViewAction viewSetterHomeButton = new ViewAction((byte) 2);
                    viewSetterHomeButton.view = refBottomBarView;
                    ButtonBinder homeButtonSetter = new ButtonBinder(
                            contextSetterHomeButton, viewSetterHomeButton);
                    typeSwitcher.add(homeButtonSetter);

                    ContextAction contextSetterReloadButton = new ContextAction((byte) 3);
                    contextSetterReloadButton.context = context;
                    ViewAction viewSetterReloadButton = new ViewAction((byte) 3);
                    viewSetterReloadButton.view = refBottomBarView;
                    ButtonBinder reloadButtonSetter = new ButtonBinder(
                            contextSetterReloadButton, viewSetterReloadButton);
                    typeSwitcher.add(reloadButtonSetter);

                    ContextAction contextSetterNewTabButton = new ContextAction((byte) 4);
                    contextSetterNewTabButton.context = context;
                    ViewAction viewSetterNewTabButton = new ViewAction((byte) 4);
                    viewSetterNewTabButton.view = refBottomBarView;
                    ButtonBinder newTabButtonSetter = new ButtonBinder(
                            contextSetterNewTabButton, viewSetterNewTabButton);
                    typeSwitcher.add(newTabButtonSetter);

                    ContextAction contextSetterTabSwitcherButton = new ContextAction((byte) 0);
                    contextSetterTabSwitcherButton.context = context;
                    ViewAction viewSetterTabSwitcherButton = new ViewAction((byte) 0);
                    viewSetterTabSwitcherButton.view = refBottomBarView;
                    ButtonBinder tabSwitcherButtonSetter = new ButtonBinder(
                            contextSetterTabSwitcherButton, viewSetterTabSwitcherButton);
                    typeSwitcher.add(tabSwitcherButtonSetter);

                    ContextAction contextSetterOverflowButton = new ContextAction((byte) 1);
                    contextSetterOverflowButton.context = context;
                    ViewAction viewSetterOverflowButton = new ViewAction((byte) 1);
                    viewSetterOverflowButton.view = refBottomBarView;
                    ButtonBinder overflowButtonSetter = new ButtonBinder(
                            contextSetterOverflowButton, viewSetterOverflowButton);
                    typeSwitcher.add(overflowButtonSetter);

                    // Binding runs only after all five binders are in the list, so each is bound
                    // to the current bottom bar state.
                    typeSwitcher.bind(bottomBarState);
                    // Observers are registered only once every mediator field is set, so a
                    // callback during or after registration finds a fully wired mediator.
                    creator.addObserver(lifecycleObserver, 1);
                    popupHandler.addObserver(uiModelObserver, 1);

                    // Stored last, so the coordinator never refers to a partly built mediator.
                    bottomBarManager.mediator = componentParams;
                }
            }
        } else {
            ThemeObserverHost host = (ThemeObserverHost) target;
            ThemeColorSource provider = (ThemeColorSource) obj;
            ThemeListener listener = host.themeListener;
            ThemeColorSource oldProvider = host.themeSource;
            // The listener leaves the old source before the new one is stored, so it is never
            // attached to both; a null result just detaches it.
            if (oldProvider != null) {
                oldProvider.removeObserver(listener);
            }
            host.themeSource = provider;
            if (provider != null) {
                provider.addObserver(listener);
            }
        }
    }
}
