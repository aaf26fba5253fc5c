package com.google.android.apps.chrome.glui.layouts;

import android.content.Context;

import com.google.android.apps.chrome.glui.GLLayoutHost;
import com.google.android.apps.chrome.glui.GLLayoutRenderer;
import com.google.android.apps.chrome.glui.GLTab;
import com.google.android.apps.chrome.glui.GLTabModel;
import com.google.android.apps.chrome.glui.GLTabsLayout;

/**
 * Plays opening and closing a tab outside the overview: a new tab grows from the middle of the
 * page it was opened from, a closing tab shrinks away over the tab shown next. The layout hides
 * once its animation has finished.
 */
public class GLTabOpenLayout extends GLTabsLayout {
    static final long DURATION_MS = 250;

    /** The tab shown behind the animated one. */
    private GLTab mBackTab;
    /** The tab growing in or shrinking away. */
    private GLTab mAnimatedTab;
    /** The tab to show once the animation has finished. */
    private int mNextTabId = -1;

    public GLTabOpenLayout(Context context, GLLayoutHost host) {
        super(context, host);
    }

    private GLTab createFullTab(int id) {
        GLTabModel model = mGLTabModelSelector.getModelFromTabId(id);
        if (model == null) return null;
        GLTab tab = createGLTabFromTabId(id, model.isIncognito(), NO_CLOSE_BUTTON, NO_TITLE);
        tab.setToFullCard(1);
        tab.setDrawBorder(false);
        tab.updateTexture(getFreezeTextureSource());
        return tab;
    }

    @Override
    public void tabCreating(int sourceTabId) {
        super.tabCreating(sourceTabId);
        mBackTab = createFullTab(sourceTabId);
        mNextTabId = sourceTabId;
        requestRender();
    }

    @Override
    public void tabCreated(int tabId, int tabIndex, int sourceId, boolean incognito,
            boolean background) {
        super.tabCreated(tabId, tabIndex, sourceId, incognito, background);
        mAnimatedTab = createFullTab(tabId);
        if (mAnimatedTab == null) return;
        if (background) {
            // A tab opened in the background shrinks away, leaving its source on screen.
            animateAway(mAnimatedTab);
        } else {
            mNextTabId = tabId;
            addToAnimation(mAnimatedTab, GLTab.Property.SCALE, 0, 1, DURATION_MS, 0);
            addToAnimation(mAnimatedTab, GLTab.Property.X, mWidth / 2f, 0, DURATION_MS, 0);
            addToAnimation(mAnimatedTab, GLTab.Property.Y, mHeight / 2f, 0, DURATION_MS, 0);
        }
    }

    @Override
    public void tabClosing(int tabId) {
        // Made before super takes the tab out of the GL model.
        mAnimatedTab = createFullTab(tabId);
        super.tabClosing(tabId);
        int nextId = mGLTabModelSelector.getCurrentTabId();
        mBackTab = nextId != -1 ? createFullTab(nextId) : null;
        mNextTabId = nextId;
        if (mAnimatedTab != null) animateAway(mAnimatedTab);
    }

    @Override
    public void tabClosed(int tabId, int nextTabId) {
        super.tabClosed(tabId, nextTabId);
        if (nextTabId != -1 && (mBackTab == null || mBackTab.getId() != nextTabId)) {
            mBackTab = createFullTab(nextTabId);
            mNextTabId = nextTabId;
        }
        if (!animationIsRunning()) onAnimationFinished();
    }

    private void animateAway(GLTab tab) {
        addToAnimation(tab, GLTab.Property.SCALE, 1, 0, DURATION_MS, 0);
        addToAnimation(tab, GLTab.Property.X, 0, mWidth / 2f, DURATION_MS, 0);
        addToAnimation(tab, GLTab.Property.Y, 0, mHeight / 2f, DURATION_MS, 0);
        addToAnimation(tab, GLTab.Property.ALPHA, 1, 0, DURATION_MS, 0);
    }

    @Override
    protected void onAnimationFinished() {
        if (!isHiding()) startHiding(mNextTabId);
    }

    @Override
    protected void drawLayout(GLLayoutRenderer renderer) {
        drawBackground(renderer);
        if (renderer.shouldCancelDraw()) return;
        drawTab(renderer, mBackTab);
        drawTab(renderer, mAnimatedTab);
    }

    private void drawTab(GLLayoutRenderer renderer, GLTab tab) {
        if (tab == null) return;
        tab.updateSnap();
        tab.updateTexture(getFreezeTextureSource());
        tab.draw(renderer, GLTab.RenderMode.ALL);
    }

    @Override
    public void deleteInstanceTexturesAndScheduleReload() {
        super.deleteInstanceTexturesAndScheduleReload();
        if (mBackTab != null) deleteGLTabTexturesAndScheduleReload(mBackTab);
        if (mAnimatedTab != null) deleteGLTabTexturesAndScheduleReload(mAnimatedTab);
    }

    @Override
    public void cleanupInstanceData() {
        super.cleanupInstanceData();
        mBackTab = null;
        mAnimatedTab = null;
        mNextTabId = -1;
    }
}
