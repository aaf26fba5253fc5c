/*
 * Holds the collaborators of a hub toolbar, such as menu, bars, animators, pane, callbacks, model
 * and views, and switches touch interception on the toolbar view.
 */
package unnamed;

import android.view.View;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.hub.HubToolbarView;
import org.chromium.chrome.browser.toolbar.menu_button.MenuButton;
import org.chromium.ui.modelutil.PropertyModel;

public final class HubToolbarState {
    public ToolbarMenuCoordinator coordinator;
    public BarLayoutHost bottomBar;
    public MenuPresenter2 controller;
    public CardObserver primaryAnimator;
    public CardObserver secondaryAnimator;
    public HubPane pane;
    public Callback onClickCallback;
    public Callback onLongClickCallback;
    public HubToolbarView toolbarView;
    public PropertyModel model;
    public View view;
    public MenuButton menuButton;

    /**
     * Stores the flag in the toolbar's p0 field. When true it puts a new ConsumeTouchListener on
     * its c0 view; when false it passes null, which removes any listener set earlier.
     */
    public final void setTouchInterceptor(boolean shouldIntercept) {
        HubToolbarView toolbar = toolbarView;
        toolbar.p0 = shouldIntercept;
        toolbar.c0.setOnTouchListener(shouldIntercept ? new ConsumeTouchListener() : null);
    }
}
