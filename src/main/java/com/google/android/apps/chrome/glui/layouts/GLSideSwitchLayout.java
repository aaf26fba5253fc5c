package com.google.android.apps.chrome.glui.layouts;

import android.content.Context;
import android.os.Bundle;

import com.google.android.apps.chrome.ChromeNotificationCenter;
import com.google.android.apps.chrome.R;
import com.google.android.apps.chrome.glui.GLLayoutHost;
import com.google.android.apps.chrome.glui.GLLayoutRenderer;
import com.google.android.apps.chrome.glui.GLTab;
import com.google.android.apps.chrome.glui.GLTabModel;
import com.google.android.apps.chrome.glui.GLTabsLayout;
import com.google.android.apps.chrome.utilities.MathUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A GLTabsLayout that switches between tabs by swiping sideways. The side switcher only shows
 * one tab at a time.
 */
public class GLSideSwitchLayout extends GLTabsLayout {

    private static final int FADE_IN_DURATION_MS = 100;

    /**
     * False makes the tab follow the finger: dragging right moves to a lower index.
     */
    private static final boolean MOVE_WITH_DRAG_DIRECTION = false;

    private static final boolean ALLOW_WRAPPING = false;

    /** Drag distance needed to move by one tab. */
    private final float mTabSwitchDistance;

    /** The index of the first tab seen when the user started interacting. */
    private int mStartIndex = -1;

    /** The index of the tab currently scrolled to. */
    private int mCurrentSideScrollingTabIndex = -1;

    /** The tab drawn behind the tab that is fading in. */
    private GLTab mBackgroundTab = null;

    /** The tab fading in on top of the background tab. */
    private GLTab mShowingTab = null;

    private boolean mDragFromLeftEdge;

    // Constructor.

    /**
     * Creates a tab switcher that can be used to slide between tabs.
     * @param context The context used for resource access.
     * @param host The host for this layout.
     */
    public GLSideSwitchLayout(Context context, GLLayoutHost host) {
        super(context, host);
        mTabSwitchDistance = context.getResources().getDimension(R.dimen.side_switcher_switch_width);
    }

    // Implementation of GLTabsLayout.

    @Override
    public void show(boolean showTabs) {
        super.show(showTabs);
    }

    @Override
    public void swipeStarted(boolean dragFromLeftEdge) {
        // Clearing both tabs makes the start tab become the background tab with no fade.
        mBackgroundTab = null;
        mShowingTab = null;
        mDragFromLeftEdge = dragFromLeftEdge;
        mStartIndex = mGLTabModelSelector.getCurrentModel().getCurrentTabIndex();
        // The index is clamped, so a current index of -1 shows tab 0.
        updateCurrentlyShownTab(mStartIndex);
    }

    @Override
    public void swipeUpdated(float totalDiffX, float totalDiffY) {
        // Integer truncation moves by whole switch distances: with distance 100, totalDiffX 250
        // gives start - 2, and -50 gives no change.
        if (mGLTabModelSelector.getCurrentModel().getCount() > 1) {
            int multiplier = MOVE_WITH_DRAG_DIRECTION ? +1 : -1;
            updateCurrentlyShownTab(
                    mStartIndex + multiplier * (int) (totalDiffX / mTabSwitchDistance));
        }
    }

    @Override
    public void swipeFinished() {
        int tabId = mGLTabModelSelector.getTabId(mCurrentSideScrollingTabIndex);
        // Falls back to the current tab when no id is found for the scrolled index.
        if (tabId == -1) tabId = mGLTabModelSelector.getCurrentTabId();

        startHiding(tabId);

        // -1 makes the next swipeStarted call always rebuild the shown tab.
        mCurrentSideScrollingTabIndex = -1;
        // Voluntarily request a render for the scrolling animation.
        requestRender();
    }

    @Override
    public void swipeFlingOccurred(
            float totalDiffX, float totalDiffY, float velocityX, float velocityY) {
        // A fling only moves by one tab if the swipe itself has not changed the tab.
        if (mCurrentSideScrollingTabIndex != mStartIndex) return;
        // Guards an empty model; the new index is clamped later.
        if (mGLTabModelSelector.getCurrentModel().getCount() <= 0) return;

        int newIndex = mCurrentSideScrollingTabIndex;
        // A fling counts only away from the starting edge: leftward from the right edge goes
        // forward, rightward from the left edge goes back.
        if (velocityX < 0 && !mDragFromLeftEdge) newIndex += MOVE_WITH_DRAG_DIRECTION ? -1 : +1;
        if (velocityX > 0 && mDragFromLeftEdge) newIndex += MOVE_WITH_DRAG_DIRECTION ? +1 : -1;
        updateCurrentlyShownTab(newIndex);
    }

    @Override
    public void drawLayout(GLLayoutRenderer renderer) {
        if (renderer != null && !renderer.shouldCancelDraw()) {
            // The plain background is drawn only when no tab exists yet.
            if (mBackgroundTab == null && mShowingTab == null) {
                drawBackground(renderer);
            }
            // Background tab first, so the showing tab fades in on top of it.
            if (mBackgroundTab != null) {
                mBackgroundTab.updateSnap();
                mBackgroundTab.updateTexture(getFreezeTextureSource());
                mBackgroundTab.draw(renderer, GLTab.RenderMode.ALL);
            }
            if (mShowingTab != null) {
                mShowingTab.updateSnap();
                mShowingTab.updateTexture(getFreezeTextureSource());
                mShowingTab.draw(renderer, GLTab.RenderMode.ALL);
            }
        }
    }

    /**
     * Creates a signal that will smoothly transition the user from one tab to another.
     *
     * @param nextTab   The tab that will become visible.
     */
    private void createAndStartSwitchAnimation(GLTab nextTab) {
        // Finishes the previous fade, so the tab just moved to the background is fully opaque.
        forceAnimationToFinish();

        // Fade in the new tab.
        addToAnimation(nextTab, GLTab.Property.ALPHA, 0.f, 1.f, FADE_IN_DURATION_MS, 0);
    }

    /**
     * Switches the currently visible tab to the tab at the given index.  This new tab will
     * become the main tab.  It will switch the previous main tab to the background.
     *
     * @param newIndex  The tab index to switch to.
     */
    private void updateCurrentlyShownTab(int newIndex) {
        GLTabModel model = mGLTabModelSelector.getCurrentModel();
        int count = model.getCount();
        if (count == 0) return;
        // No wrapping: with count 5, index 7 becomes 4 and -2 becomes 0.
        newIndex = MathUtils.clamp(newIndex, 0, count - 1);

        if (mCurrentSideScrollingTabIndex == newIndex) return;
        mCurrentSideScrollingTabIndex = newIndex;

        int newId = model.getTabId(mCurrentSideScrollingTabIndex);
        broadcastTabPreSelection(newId);
        updateCachedTabRequests();

        if (mShowingTab != null) {
            // At most two tabs are kept; the old background's textures are freed before it is
            // dropped.
            if (mBackgroundTab != null) mBackgroundTab.cleanupTextures();
            mBackgroundTab = mShowingTab;
        }

        mShowingTab = createGLTabFromTabId(newId, model.isIncognito(), false, false);
        mShowingTab.setScale(1);
        mShowingTab.setBorderScale(1);
        mShowingTab.setBorderAlpha(0);
        mShowingTab.updateTexture(getFreezeTextureSource());
        mShowingTab.setToFullCard(1);
        mShowingTab.setDrawBorder(false);

        // The first tab has nothing behind it, so it is shown without a fade.
        if (mBackgroundTab == null) {
            // The first tab shown becomes the background tab.
            mBackgroundTab = mShowingTab;
            mShowingTab = null;
        } else {
            createAndStartSwitchAnimation(mShowingTab);
        }
        assert mBackgroundTab != mShowingTab;

        indicateStallIfNeeded(mShowingTab);
        indicateStallIfNeeded(mBackgroundTab);

        // Voluntarily request a render for the scrolling animation.
        requestRender();
    }

    @Override
    public void deleteInstanceTexturesAndScheduleReload() {
        super.deleteInstanceTexturesAndScheduleReload();
        if (mShowingTab != null) deleteGLTabTexturesAndScheduleReload(mShowingTab);
        if (mBackgroundTab != null) deleteGLTabTexturesAndScheduleReload(mBackgroundTab);
    }

    @Override
    public void cleanupInstanceData() {
        super.cleanupInstanceData();
        mCurrentSideScrollingTabIndex = -1;
        mShowingTab = mBackgroundTab = null;
        mStartIndex = -1;
    }

    // Internal Implementation.

    /**
     * Updates which tabs have their thumbnails requested, giving the tabs closest to the
     * current tab the highest priority.
     */
    private void updateCachedTabRequests() {
        GLTabModel model = mGLTabModelSelector.getCurrentModel();
        int count = model.getCount();
        List<Integer> priority = new ArrayList<Integer>();

        // Requests up to count/2 tabs on each side, skipping the start tab, with forward and
        // backward tabs interleaved. Example: count 5, current and start 1 give ids for 2, 0, 3,
        // 4.
        int minimumScrollIndex = mCurrentSideScrollingTabIndex - (count / 2);
        int maximumScrollIndex = mCurrentSideScrollingTabIndex + (count / 2);

        // Add all the forward tabs scrolling to first.
        for (int i = mCurrentSideScrollingTabIndex; i <= maximumScrollIndex; i++) {
            // Compares the unwrapped index with mStartIndex; the id lookup wraps with % count.
            if (i != mStartIndex) priority.add(model.getTabId(i % count));
        }

        boolean sawStartIndex = false;
        for (int i = mCurrentSideScrollingTabIndex - 1; i >= minimumScrollIndex; i--) {
            int onListIndex = mCurrentSideScrollingTabIndex - 1 - i;
            // After the start tab is skipped, later tabs shift back one slot so the interleaving
            // has no gap.
            if (sawStartIndex) onListIndex -= 1;

            // Add the prev tabs intermingled with the next tabs, except that if the next tabs ran out
            // do not intermingle.
            int modSafeIndex = Math.min((onListIndex * 2) + 1, priority.size());

            // Wrap negative indices around to the end of the tab list.
            int modId = i >= 0 ? i : i + count;
            if (modId == mStartIndex) {
                sawStartIndex = true;
            } else {
                priority.add(modSafeIndex, model.getTabId(modId));
            }
        }

        getGLThumbnailCache().updateVisibleIds(priority);
    }

    /**
     * Pre-selects the tab to be shown so if there are any preparations for showing the tab, they
     * can be performed.
     *
     * @param id    The id of the tab that will be selected.
     */
    private void broadcastTabPreSelection(int id) {
        Bundle args = new Bundle();
        args.putInt("tabId", id);
        ChromeNotificationCenter.broadcastImmediateNotification(21, args);
    }

}
