/*
 * Chooses and switches among the phone layouts in response to broadcast tab notifications and
 * bottom edge swipes. The constructor builds the simple animation, static, stack, toolbar swipe
 * and contextual search layouts. handleNotificationMessage routes the four registered ids to
 * tabCreating, tabClosing, closeAllTabsRequest and onShowContextualSearchLayout. Each of these
 * either hands the event to the active layout or, with animations enabled, first switches to the
 * simple animation layout. Changes involving the stack or accessibility overview are rebroadcast
 * through overviewNotify, and several paths read mTabModelSelector, so they depend on
 * setTabModelSelector having run.
 */
package com.google.android.apps.chrome.tabs.layout;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Message;

import com.google.android.apps.chrome.ChromeNotificationCenter;
import com.google.android.apps.chrome.compositor.decorations.SharedDecorationDataManager;
import com.google.android.apps.chrome.eventfilter.EdgeSwipeEventFilter.ScrollDirection;
import com.google.android.apps.chrome.eventfilter.EdgeSwipeHandler;
import com.google.android.apps.chrome.eventfilter.EventFilterHost;
import com.google.android.apps.chrome.glui.thumbnail.ThumbnailCache;
import com.google.android.apps.chrome.tab.ChromeTab;
import com.google.android.apps.chrome.tab.NativePageFactory;
import com.google.android.apps.chrome.tabmodel.ChromeTabCreatorManager;
import com.google.android.apps.chrome.tabmodel.TabModel.TabLaunchType;
import com.google.android.apps.chrome.tabmodel.TabModelSelector;
import com.google.android.apps.chrome.tabmodel.TabModelUtils;
import com.google.android.apps.chrome.tabs.layout.phone.ContextualSearchLayout;
import com.google.android.apps.chrome.tabs.layout.phone.SimpleAnimationLayout;
import com.google.android.apps.chrome.tabs.layout.phone.StackLayout;

/**
 * A {@link LayoutManager} for phones.  It uses the {@link SimpleAnimationLayout}, the
 * {@link StaticLayout}, the {@link StackLayout}, the {@link ToolbarSwipeLayout} and the
 * {@link ContextualSearchLayout}.
 *
 * When the accessibility layout is in use, it replaces the {@link StackLayout} as the overview.
 */
public class LayoutManagerPhone extends LayoutManager {

    /**
     * Handles bottom edge swipes that drive the {@link ContextualSearchLayout}.
     */
    private final EdgeSwipeHandler mContextualSearchSwipeHandler = new EdgeSwipeHandler() {

        @Override
        public boolean isSwipeEnabled(ScrollDirection direction) {
            // Only upward swipes are accepted, which is the only direction swipeStarted acts on.
            return direction == ScrollDirection.UP;
        }

        @Override
        public void swipeFlingOccurred(float x,  float y, float tx,  float ty,
                                       float dx, float dy) {
            // Flings, updates and finishes go to the LayoutManager's own handlers; only the start
            // of a swipe is specific to the contextual search layout.
            LayoutManagerPhone.this.swipeFlingOccurred(x, y, tx, ty, dx, dy);
        }

        @Override
        public void swipeFinished() {
            LayoutManagerPhone.this.swipeFinished();
        }

        @Override
        public void swipeStarted(ScrollDirection direction, float x, float y) {
            // Any other direction is ignored, which matches isSwipeEnabled.
            if (direction == ScrollDirection.UP) {
                // The contextual search layout is shown without animation only if it is not
                // already active, so repeated swipes do not restart it. The start is then
                // forwarded to whichever layout is active.
                if (getActiveLayout() != mContextualSearchLayout) {
                    startShowing(mContextualSearchLayout, false);
                }
                getActiveLayout().swipeStarted(LayoutManager.time(), direction, x, y);
            }
        }

        @Override
        public void swipeUpdated(float x, float y, float dx, float dy, float tx, float ty) {
            LayoutManagerPhone.this.swipeUpdated(x, y, dx, dy, tx, ty);
        }
    };

    /** The layout used to animate tab creation and closing. */
    private final Layout mSimpleAnimationLayout;

    /** The layout controller. This handles the contextual search experience. */
    final Layout mContextualSearchLayout;

    // Tab created, tab closed, close all tabs and show contextual search layout notifications.
    private static final int[] NOTIFICATIONS = {
        48,
        36,
        43,
        75
    };

    /**
     * Creates an instance of a {@link LayoutManagerPhone}.
     * @param host A {@link LayoutManagerHost} instance.
     * @param eventFilterHost A {@link EventFilterHost} instance passed to the {@link LayoutManager}.
     * @param decorationDataManager {@link SharedDecorationDataManager} instance passed to the
     *            {@link LayoutManager}.
     */
    public LayoutManagerPhone(LayoutManagerHost host, EventFilterHost eventFilterHost,
            SharedDecorationDataManager decorationDataManager) {
        // The layouts below are created after the superclass constructor, because they use the
        // event filters it provides.
        super(host, eventFilterHost, decorationDataManager, false);

        Context context = host.getContext();
        LayoutRenderHost renderHost = host.getLayoutRenderHost();
        mSimpleAnimationLayout = new SimpleAnimationLayout(
                context, this, renderHost, mBlackHoleEventFilter);
        // Only the static layout gets the edge swipe filter, so edge swipes are detected while a
        // single tab is shown. The stack layout uses the gesture filter, and the remaining layouts
        // share mBlackHoleEventFilter.
        mStaticLayout = new StaticLayout(context, this, renderHost,
                mEdgeSwipeEventFilter, null, false, false, false);
        mStackLayout = new StackLayout(context, this, renderHost, mGestureEventFilter);
        mToolbarSwipeLayout = new ToolbarSwipeLayout(context, this, renderHost, mBlackHoleEventFilter,
                null, true);
        mContextualSearchLayout = new ContextualSearchLayout(context, this, renderHost,
                mBlackHoleEventFilter);

        setNextLayout(null);
    }

    /**
     * @return The {@link StackLayout} instance for this instance.
     */
    public Layout getStackLayout() {
        return mStackLayout;
    }

    /**
     * Broadcasts only when the given layout is the stack or the accessibility overview; for every
     * other layout this does nothing.
     */
    private void overviewNotify(Layout oldLayout, int eventId, Bundle args) {
        if (oldLayout == mStackLayout || oldLayout == mAccessibilityLayout) {
            ChromeNotificationCenter.broadcastImmediateNotification(mHost.getContext(), eventId,
                    args);
        }
    }

    @Override
    public void setTabModelSelector(TabModelSelector selector,
            ChromeTabCreatorManager tabCreatorManager,
            ThumbnailCache thumbnailCache) {
        super.setTabModelSelector(selector, tabCreatorManager, thumbnailCache);
        // The two layouts created here also need the selector, and they receive the thumbnail
        // cache stored by the superclass call above.
        mSimpleAnimationLayout.setTabModelSelector(selector, mThumbnailCache);
        mContextualSearchLayout.setTabModelSelector(selector, mThumbnailCache);
    }

    @Override
    protected void setLayout(Layout layout) {
        super.setLayout(layout);

        // Tell the active layout whether the toolbar should be shown.
        Bundle args = new Bundle();
        // show_toolbar is true only when the current model has no tabs. For example, 0 tabs gives
        // true and 3 tabs gives false.
        args.putBoolean("show_toolbar", mTabModelSelector.getCurrentModel().getCount() > 0
                ? false : true);
        // getActiveLayout is read after super.setLayout, so the check applies to the layout just
        // set.
        overviewNotify(getActiveLayout(), 0, args);
   }

    /**
     * Nothing happens if the id maps to no tab.
     */
    private void tabClosing(int sourceId) {
        ChromeTab closedLayoutTab = getTabById(sourceId);
        if (closedLayoutTab != null) {
            // A transition is forced when the layout is hidden or not in the foreground, so the
            // active layout is not asked to animate the close.
            boolean forcedTransition =
                    !layoutVisible() || getVisibilityState() != VisibilityState.FOREGROUND;
            if (!forcedTransition && getActiveLayout().handlesTabClosing()) {
                getActiveLayout().onTabClosing(LayoutManager.time(), sourceId);
            } else if (mEnableAnimations) {
                startShowing(mSimpleAnimationLayout, false);
                getActiveLayout().onTabClosing(LayoutManager.time(), sourceId);
            }
        }
    }

    @Override
    protected void tabClosed(int sourceId, int nextSelectedId, boolean animate) {
        // A next selected id of -1 means no tab remains to select.
        boolean didCloseLastTab = nextSelectedId == -1;

        if (layoutVisible()) {
            Layout overviewLayout = useAccessibilityLayout() ? mAccessibilityLayout : mStackLayout;
            // Make the overview layout the next layout when the last tab was closed.
            if (getActiveLayout() != overviewLayout && didCloseLastTab) {
                // Requested before the close event is passed on to the active layout.
                setNextLayout(overviewLayout);
            }

            getActiveLayout().onTabClosed(LayoutManager.time(), sourceId, nextSelectedId, animate);
            ChromeTab nextSelected = getTabById(nextSelectedId);
            // The tab that becomes selected takes focus once the active layout has been told about
            // the close.
            if (nextSelected != null) nextSelected.requestFocus(true);

            // With animations off, the overview is shown directly after the close instead of being
            // left as the next layout.
            if (getActiveLayout() != overviewLayout && didCloseLastTab && !mEnableAnimations) {
                startShowing(overviewLayout, false);
            }
        } else if (didCloseLastTab && mEnableAnimations) {
            // When nothing is visible, the stack layout is shown with animation, even if the
            // accessibility layout would be the overview.
            startShowing(mStackLayout, true);
        }
    }

    private void closeAllTabsRequest(boolean incognito) {
        // A layout that handles close all animates it itself; otherwise the tabs of the matching
        // model are closed at once.
        if (layoutVisible() && getActiveLayout().handlesCloseAll()) {
            getActiveLayout().onTabsAllClosing(LayoutManager.time(), incognito);
        } else {
            mTabModelSelector.getModel(incognito).closeAllTabs();
        }
    }

    private void tabCreating(int sourceTabId, String url, boolean isIncognito) {
        // Native page URLs hide the overview and skip the creation animation entirely.
        if (NativePageFactory.isNativePageUrl(url, isIncognito)) {
            hideOverview(false);
        } else if (layoutVisible() && getVisibilityState() == VisibilityState.FOREGROUND
                && getActiveLayout().handlesTabCreating()) {
            // Creation is given to the active layout only if it is visible, in the foreground and
            // able to handle it; otherwise the simple animation layout is used when animations are
            // on.
            getActiveLayout().onTabCreating(sourceTabId);
        } else if (mEnableAnimations) {
            startShowing(mSimpleAnimationLayout, false);
            getActiveLayout().onTabCreating(sourceTabId);
        }
    }

    private void onShowContextualSearchLayout() {
        if (getActiveLayout() != mContextualSearchLayout) {
            startShowing(mContextualSearchLayout, true);
        }
    }

    @Override
    protected void tabCreated(int id, int sourceId, TabLaunchType launchType, boolean incognito,
            boolean willBeSelected) {
        super.tabCreated(id, sourceId, launchType, incognito, willBeSelected);
        // A created tab that will be selected takes focus only while a layout is visible. fromTab
        // may return null, for example when no tab with the id is found, and that case is skipped.
        if (layoutVisible() && willBeSelected) {
            ChromeTab createdTab = ChromeTab.fromTab(TabModelUtils.getTabById(
                    mTabModelSelector.getModel(incognito), id));
            if (createdTab != null) createdTab.requestFocus(true);
        }
    }

    @Override
    public void startHiding(int nextTabId) {
        super.startHiding(nextTabId);

        Bundle args = null;
        // Arguments are built only when hiding the stack layout; for the accessibility layout the
        // broadcast carries null arguments.
        if (getActiveLayout() == mStackLayout) {
            LayoutTab tab = getActiveLayout().getLayoutTab(nextTabId);
            // show_toolbar is true when the stack has no layout tab for nextTabId or that tab does
            // not show its toolbar. For example, a missing tab gives true, and a tab whose
            // showToolbar is true gives false.
            boolean hasOpaqueTab = tab == null || !tab.showToolbar();
            args = new Bundle();
            args.putBoolean("show_toolbar", hasOpaqueTab);
        }
        overviewNotify(getActiveLayout(), 15, args);
    }

    @Override
    public void doneHiding() {
        // The active layout is captured before super.doneHiding, so the broadcast check uses the
        // layout that was hiding even if the call changes the active layout.
        Layout activeLayout = getActiveLayout();

        super.doneHiding();

        overviewNotify(activeLayout, 1, null);
    }

    @Override
    public void onViewportSizeChanged(Rect currentViewport, Rect oldViewport,
                                      int orientationChange) {
        super.onViewportSizeChanged(currentViewport, oldViewport, orientationChange);
    }

    @Override
    protected int[] getNotificationsToRegisterFor() {
        // The ids returned here must match the cases in handleNotificationMessage; an id missing
        // from either side is never handled.
        return NOTIFICATIONS;
    }

    @Override
    protected void handleNotificationMessage(Message msg) {
        switch (msg.what) {
            case 48:
                // valueOf throws if the stored type string is null or names no constant.
                TabLaunchType type = TabLaunchType.valueOf(msg.getData().getString("type"));
                // Only these four launch types trigger the creation path; tabs created in other
                // ways are ignored here.
                if (type == TabLaunchType.FROM_MENU_OR_OVERVIEW
                        || type == TabLaunchType.FROM_LINK
                        || type == TabLaunchType.FROM_LONGPRESS_FOREGROUND
                        || type == TabLaunchType.FROM_LONGPRESS_BACKGROUND) {
                    tabCreating(msg.getData().getInt("sourceTabId"), msg.getData().getString("url"),
                            msg.getData().getBoolean("incognito"));
                }
                break;
            case 36:
                // Closes without the animate flag are skipped, leaving them to tabClosed.
                if (msg.getData().getBoolean("animate")) {
                    tabClosing(msg.getData().getInt("tabId"));
                }
                break;
            case 43:
                closeAllTabsRequest(msg.getData().getBoolean("incognito"));
                break;
            case 75:
                onShowContextualSearchLayout();
                break;
            default:
                break;
        }
    }

    @Override
    public void releaseTabLayout(int id) {
        // The title cache entry for the tab is dropped along with its layout data, so a released
        // id keeps no stale title.
        mTitleCache.remove(id);
        super.releaseTabLayout(id);
    }

    @Override
    public EdgeSwipeHandler getBottomSwipeHandler() {
        return mContextualSearchSwipeHandler;
    }

}
