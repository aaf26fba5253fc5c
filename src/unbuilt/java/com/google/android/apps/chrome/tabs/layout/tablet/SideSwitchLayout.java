package com.google.android.apps.chrome.tabs.layout.tablet;

import android.content.Context;
import android.os.Bundle;

import com.google.android.apps.chrome.ChromeNotificationCenter;
import com.google.android.apps.chrome.R$dimen;
import com.google.android.apps.chrome.eventfilter.EventFilter;
import com.google.android.apps.chrome.tabs.DeferredTabModel;
import com.google.android.apps.chrome.tabs.layout.LayoutRenderHost;
import com.google.android.apps.chrome.tabs.layout.LayoutTab;
import com.google.android.apps.chrome.tabs.layout.LayoutTab$Property;
import com.google.android.apps.chrome.tabs.layout.LayoutUpdateHost;
import com.google.android.apps.chrome.tabs.layout.tablet.helper.StaticStripStacker;
import com.google.android.apps.chrome.tabs.layout.tablet.helper.StripLayoutHelperManager;
import com.google.android.apps.chrome.utilities.MathUtils;

import java.util.ArrayList;
import java.util.List;

import org.chromium.ui.LocalizationUtils;

/**
 * A layout that switches between tabs while the user swipes sideways. Each newly selected tab
 * fades in on top of the previously shown one.
 */
public class SideSwitchLayout extends StripLayout {
    private static final int FADE_IN_DURATION_MS = 100;

    // Set to true if the tab should move with the drag direction and false is it should be
    // controlled.
    private static final boolean MOVE_WITH_DRAG_DIRECTION = false;

    // Set to true if the tab index should wrap back to the front once it hits 0 or back to 0 once
    // it hits the end.
    private static final boolean ALLOW_WRAPPING = false;

    /**
     * Horizontal drag distance, in pixels, that moves the selection by one tab.
     */
    private final float mTabSwitchDistance;

    private int mStartIndex = -1;

    /**
     * -1 means nothing is shown yet, so the first update is never cut short as unchanged.
     */
    private int mCurrentSideScrollingTabIndex = -1;
    private LayoutTab mBackgroundTab = null;
    private LayoutTab mShowingTab = null;

    private boolean mDragFromLeftEdge;

    /**
     * Creates an instance of the side switch layout.
     * @param context     The current Android {@link Context}.
     * @param updateHost  The {@link LayoutUpdateHost} view for this layout.
     * @param renderHost  The {@link LayoutRenderHost} view for this layout.
     * @param eventFilter The {@link EventFilter} that is needed for gesture processing. No model
     *                    based events will be passed to this.
     */
    public SideSwitchLayout(Context context, LayoutUpdateHost updateHost,
            LayoutRenderHost renderHost, EventFilter eventFilter,
            StripLayoutHelperManager layoutHelperManager) {
        super(context, updateHost, renderHost, eventFilter, layoutHelperManager,
                new StaticStripStacker());

        mTabSwitchDistance = context.getResources().getDimension(
                R$dimen.side_switcher_switch_width);
    }

    private void broadcastTabPreSelection(int tabId) {
        // Broadcast the notification that this tab is about to be selected.
        Bundle bundle = new Bundle();
        bundle.putInt("tabId", tabId);
        ChromeNotificationCenter.broadcastImmediateNotification(21, bundle);
    }

    private void createAndStartSwitchAnimation(LayoutTab switchingTab) {
        // Ending any running fade first leaves only the newest tab fading.
        forceAnimationToFinish();
        addToAnimation(switchingTab, LayoutTab$Property.ALPHA, 0.0f, 1.0f,
                FADE_IN_DURATION_MS, 0);
    }

    private void updateCachedTabRequests() {
        final DeferredTabModel model = mDeferredTabModelSelector.getCurrentModel();
        int count = model.getCount();
        List<Integer> priorityRequests = new ArrayList<Integer>();
        int modelIndex;

        // Requests roughly half the model on each side of the current index, the current tab
        // first, then alternating after and before. With count 5, current 2 and start 1 the result
        // is ids for 2, 0, 3, 4.
        int startShowing = mCurrentSideScrollingTabIndex - (count / 2);
        int stopShowing = mCurrentSideScrollingTabIndex + count / 2;

        for (int i = mCurrentSideScrollingTabIndex; i <= stopShowing; i++) {
            // i % count wraps past the end; an index equal to mStartIndex is left out.
            if (i != mStartIndex) priorityRequests.add(model.getTabId(i % count));
        }

        // Interleave the tabs before the current one with the ones after it.
        boolean skipNext = false;
        for (int i = mCurrentSideScrollingTabIndex - 1; i >= startShowing; i--) {
            int insertIndex = mCurrentSideScrollingTabIndex - 1 - i;

            // After the start tab is skipped, inserts shift back one so the alternation has no
            // gap.
            if (skipNext) insertIndex--;
            // Odd positions 1, 3, 5 interleave with the tabs after the current one; once those run
            // out, the clamp appends.
            insertIndex = Math.min(insertIndex * 2 + 1, priorityRequests.size());

            modelIndex = i;

            if (modelIndex < 0) modelIndex += count;
            if (modelIndex == mStartIndex) {
                skipNext = true;
                continue;
            }

            priorityRequests.add(insertIndex, model.getTabId(modelIndex));
        }

        updateCacheVisibleIds(priorityRequests);
    }

    private void updateCurrentlyShownTab(int index) {
        final DeferredTabModel model = mDeferredTabModelSelector.getCurrentModel();
        int count = model.getCount();
        if (count == 0) return;

        // The clamp means indices never wrap; an unchanged index returns before any broadcast or
        // animation.
        index = MathUtils.clamp(index, 0, count - 1);

        if (mCurrentSideScrollingTabIndex == index) return;
        mCurrentSideScrollingTabIndex = index;
        int newTabId = model.getTabId(mCurrentSideScrollingTabIndex);
        broadcastTabPreSelection(newTabId);

        updateCachedTabRequests();

        // mBackgroundTab is the older tab and mShowingTab is the newer tab.  If the newer tab is
        // valid, push it to the background and bring in the new one.
        if (mShowingTab != null) {
            // Release the layout of the tab that is being replaced in the background.
            if (mBackgroundTab != null) releaseTabLayout(mBackgroundTab);
            mBackgroundTab = mShowingTab;
        }

        // The new tab that we are displaying now should get a new LayoutTab representation
        // without decoration.
        mShowingTab = createLayoutTab(newTabId, model.isIncognito(), false, false);
        mShowingTab.setScale(1.0f);
        mShowingTab.setDrawDecoration(false);

        // If this is the first time here then display the newly created LayoutTab immediately on
        // the screen.  Otherwise create an animation to fade the new tab in.
        if (mBackgroundTab == null) {
            mBackgroundTab = mShowingTab;
            mShowingTab = null;
        } else {
            createAndStartSwitchAnimation(mShowingTab);
        }

        assert mBackgroundTab != mShowingTab;

        // The background tab comes first so the fading tab is drawn over it.
        if (mBackgroundTab != null && mShowingTab != null) {
            mLayoutTabs = new LayoutTab[] {mBackgroundTab, mShowingTab};
        } else if (mBackgroundTab != null) {
            mLayoutTabs = new LayoutTab[] {mBackgroundTab};
        } else if (mShowingTab != null) {
            mLayoutTabs = new LayoutTab[] {mShowingTab};
        } else {
            mLayoutTabs = null;
        }

        requestRender();
    }

    @Override
    public void cleanupInstanceData(long time) {
        super.cleanupInstanceData(time);
        mCurrentSideScrollingTabIndex = -1;
        mShowingTab = null;
        mBackgroundTab = null;
        mStartIndex = -1;
    }

    @Override
    public void show(long time, boolean animate) {
        super.show(time, animate);
    }

    @Override
    public void swipeFinished() {
        int currentTabId = mDeferredTabModelSelector.getTabId(mCurrentSideScrollingTabIndex);
        if (currentTabId == -1) currentTabId = mDeferredTabModelSelector.getCurrentTabId();
        startHiding(currentTabId);
        mCurrentSideScrollingTabIndex = -1;
        requestRender();
    }

    @Override
    public void swipeFlingOccurred(float x, float y, float tx, float ty) {
        // A fling only acts while a drag has not already moved off the starting tab.
        if (mCurrentSideScrollingTabIndex != mStartIndex) return;
        int count = mDeferredTabModelSelector.getCurrentModel().getCount();
        if (count <= 0) return;

        int targetIndex = mCurrentSideScrollingTabIndex;
        // With MOVE_WITH_DRAG_DIRECTION false this is -1 for left-to-right layouts and 1 for
        // right-to-left ones.
        int direction = LocalizationUtils.isSystemLayoutDirectionRtl() ^ MOVE_WITH_DRAG_DIRECTION
                ? 1 : -1;

        // Only a fling pointing away from the starting edge switches tabs; in a left-to-right
        // layout a left-edge fling with positive tx goes to the previous tab.
        if (tx < 0) {
            if (!mDragFromLeftEdge) targetIndex -= direction;
        } else if (tx > 0) {
            if (mDragFromLeftEdge) targetIndex += direction;
        }

        updateCurrentlyShownTab(targetIndex);
    }

    @Override
    public void swipeStarted(boolean leftEdge) {
        // Clearing both tabs makes the starting tab appear at once with no fade.
        mBackgroundTab = mShowingTab = null;

        mDragFromLeftEdge = leftEdge;
        mStartIndex = mDeferredTabModelSelector.getCurrentModel().getCurrentTabIndex();
        updateCurrentlyShownTab(mStartIndex);
    }

    @Override
    public void swipeUpdated(float dx, float dy) {
        int count = mDeferredTabModelSelector.getCurrentModel().getCount();
        if (count <= 1) return;

        // The cast truncates toward zero: with a distance of 100, dx 250 gives 2 and dx -250 gives
        // -2.
        int offset = (int) (dx / mTabSwitchDistance);
        // This is true only in right-to-left layouts, so left to right a rightward drag lowers the
        // index.
        boolean rtlMatch = !(LocalizationUtils.isSystemLayoutDirectionRtl()) ^ true;
        offset = offset * (rtlMatch ? 1 : -1);

        updateCurrentlyShownTab(mStartIndex + offset);
    }

    @Override
    protected void updateLayout(long time, long dt) {
        super.updateLayout(time, dt);

        // Both tabs are always snapped, so neither call may be short-circuited.
        boolean needUpdate = mBackgroundTab != null ? mBackgroundTab.updateSnap(dt) : false;
        needUpdate = (mShowingTab != null ? mShowingTab.updateSnap(dt) : false) || needUpdate;

        if (needUpdate) requestUpdate();
    }
}
