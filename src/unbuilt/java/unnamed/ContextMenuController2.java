/*
 * Builds and shows a popup context menu anchored to a view. showMenu checks each of 19 candidate
 * item ids against the caller's MenuParams and against its own profile, accessibility and URL
 * conditions, then gives each enabled item a title resource. It hands that list to MenuFactory
 * together with a click handler that holds this controller and the params. Before showing, it
 * deactivates the PageLifecycle, stores the anchor view and popup in fields, and registers a
 * CallbackStateResetter that also holds this controller. Each successful show logs the histogram
 * prefix followed by ".ContextMenu.Shown".
 */
package unnamed;

import J.N;

import android.content.Context;
import android.view.View;

import org.chromium.chrome.browser.incognito.IncognitoUtils;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.ui.accessibility.AccessibilityState;
import org.chromium.url.GURL;

public final class ContextMenuController2 {
    public final TabLauncher2 delegate;
    public final PageLifecycle toolbar;
    public final Runnable onDismiss;
    public final String histogramPrefix;
    public View anchorView;
    /**
     * Replaced by a new popup on each successful showMenu, and left as it was when no item is
     * enabled.
     */
    public PopupAnchorController menu;

    public ContextMenuController2(TabLauncher2 delegate, PageLifecycle pageLifecycle, Runnable onDismiss, String histogramPrefix) {
        this.delegate = delegate;
        this.toolbar = pageLifecycle;
        this.onDismiss = onDismiss;
        this.histogramPrefix = histogramPrefix;
    }

    /**
     * Returns false and shows nothing when no item passes. Ids 0 and 9 have no case in the first
     * switch, so they are never added.
     */
    public final boolean showMenu(View anchorView, MenuParams params) {
        Helper helper = new Helper();
        for (int itemId = 0; itemId < 19; itemId++) {
            boolean enabled = false;
            // The params check comes first, and the switch then adds its own conditions for
            // certain ids.
            if (params.isItemEnabled(itemId)) {
                TabLauncher2 delegate = this.delegate;
                switch (itemId) {
                    case 1:
                    case 7:
                    case 10:
                    case 11:
                    case 13:
                    case 14:
                    case 17:
                        enabled = true;
                        break;
                    case 2:
                        delegate.getClass();
                        enabled = true;
                        break;
                    case 3:
                        Profile profile = delegate.profile;
                        // Ids 3 and 4 both need a profile that is not off the record and N.ZO(35,
                        // profile) to be true. Id 3 also needs incognito not to open as a window,
                        // while id 4 instead needs ActivityUtils2.checkFlagY().
                        enabled = !profile.isOffTheRecord() && N.ZO(35, profile) && !IncognitoUtils.shouldOpenIncognitoAsWindow();
                        break;
                    case 4:
                        Profile profile2 = delegate.profile;
                        enabled = !profile2.isOffTheRecord() && N.ZO(35, profile2) && ActivityUtils2.checkFlagY();
                        break;
                    case 5:
                        enabled = ActivityUtils2.checkFlagZ();
                        break;
                    case 6:
                        enabled = ActivityUtils2.stateHolder.test(delegate.activity);
                        break;
                    case 8:
                        GURL url = params.getUrl();
                        // A null URL disables id 8 without making the check.
                        enabled = url != null && N.ZO(46, url);
                        break;
                    case 12:
                        // Id 12 needs openable params and a navigable URL. Ids 15 and 16 follow
                        // the accessibility state, and id 18 is shown when GURL.m returns false
                        // for the URL.
                        enabled = params.isOpenable() && UrlUtils2.isValidNavigableUrl(params.getUrl());
                        break;
                    case 15:
                    case 16:
                        enabled = AccessibilityState.f();
                        break;
                    case 18:
                        enabled = !GURL.m(params.getUrl());
                        break;
                }
            }
            if (enabled) {
                int titleId = 0;
                // Every id that can reach this point has a title case; ids without one never get
                // here.
                switch (itemId) {
                    case 1:
                        titleId = 2132019058;
                        break;
                    case 2:
                        titleId = 2132019059;
                        break;
                    case 3:
                        titleId = 2132019055;
                        break;
                    case 4:
                        titleId = 2132019056;
                        break;
                    case 5:
                        titleId = 2132019060;
                        break;
                    case 6:
                        titleId = 2132019061;
                        break;
                    case 7:
                        titleId = 2132021717;
                        break;
                    case 8:
                        titleId = 2132019071;
                        break;
                    case 10:
                        titleId = 2132021735;
                        break;
                    case 11:
                        titleId = 2132021736;
                        break;
                    case 12:
                        titleId = 2132019064;
                        break;
                    case 13:
                        titleId = 2132019037;
                        break;
                    case 14:
                        titleId = 2132019092;
                        break;
                    case 15:
                        titleId = 2132020365;
                        break;
                    case 16:
                        titleId = 2132020363;
                        break;
                    case 17:
                        titleId = 2132021715;
                        break;
                    case 18:
                        titleId = 2132019030;
                        break;
                }
                ListMenuItemBuilder builder = new ListMenuItemBuilder();
                builder.titleId = titleId;
                builder.itemId = itemId;
                // Id 8 is still listed but built disabled when ProfileManager.b is true and
                // N.ZO(12, ProfileManager.b()) returns true.
                if (itemId == 8 && ProfileManager.b && N.ZO(12, ProfileManager.b()))
                    builder.enabled = false;
                helper.add(builder.build());
            }
        }
        if (helper.isEmpty())
            return false;
        // The lifecycle is set inactive before the popup is built and shown.
        this.toolbar.setActive(false);
        // anchorView must be stored before the popup is created, since the popup and both offsets
        // read this field.
        this.anchorView = anchorView;
        Context context = anchorView.getContext();
        ContextMenuClickHandler clickHandler = new ContextMenuClickHandler();
        clickHandler.itemInfo = this;
        clickHandler.menuCallbacks = params;
        DividerItems menuModel = MenuFactory.getBasicListMenu(context, helper, clickHandler);
        this.menu = new PopupAnchorController(this.anchorView, null, null);
        this.menu.offsetX = this.anchorView.getResources().getDimensionPixelSize(2131233196);
        // The vertical offset is the root view's height minus a dimension resource; for example, a
        // 2000 px root and a 300 px dimension give 1700.
        this.menu.offsetY = (this.anchorView.getRootView().getHeight()) - this.anchorView.getResources().getDimensionPixelSize(2131233233);
        PopupAnchorController menu = this.menu;
        menu.useContentWidth = true;
        ListMenuDelegate delegate2 = new ListMenuDelegate();
        delegate2.menu = menuModel;
        menu.setDelegate(delegate2, false);
        PopupAnchorController menu2 = this.menu;
        CallbackStateResetter stateResetter = new CallbackStateResetter();
        stateResetter.callbackState = this;
        // The observer holds this controller and is added before show().
        menu2.observers.add(stateResetter);
        this.menu.show();
        HistogramRecorder2.logEvent(this.histogramPrefix.concat(".ContextMenu.Shown"));
        return true;
    }
}
