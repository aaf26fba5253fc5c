package com.google.android.apps.chrome.glui.layouts;

import android.content.Context;

import com.google.android.apps.chrome.glui.GLLayoutHost;
import com.google.android.apps.chrome.glui.GLLayoutRenderer;
import com.google.android.apps.chrome.glui.GLTab;
import com.google.android.apps.chrome.glui.GLTabModel;
import com.google.android.apps.chrome.glui.GLTabsLayout;

import java.util.Arrays;

/**
 * A layout that shows a single tab as a static frame.
 */
public class GLStaticTabLayout extends GLTabsLayout {

    /** The tab to show. */
    private GLTab mTab;

    /**
     * Creates a static tab layout.
     *
     * @param context The context used for resource access.
     * @param host The host for this layout.
     */
    public GLStaticTabLayout(Context context, GLLayoutHost host) {
        super(context, host);
    }

    // Implementation of GLTabsLayout.

    @Override
    public void drawLayout(GLLayoutRenderer renderer) {
        // Background is drawn even when the draw is cancelled or no tab is set.
        drawBackground(renderer);
        if (renderer != null && !renderer.shouldCancelDraw()) {
            if (mTab != null) {
                mTab.updateSnap();
                mTab.updateTexture(getFreezeTextureSource());
                mTab.draw(renderer, GLTab.RenderMode.ALL);
            }
        }
    }

    @Override
    public void tabSelected(int id) {
        setStaticTab(id);
        super.tabSelected(id);
    }

    @Override
    public void tabSelecting(int id) {
        setStaticTab(id);
        super.tabSelecting(id);
    }

    /**
     * Create the tab according to the id.
     * @param id The id of the tab to show.
     */
    private void setStaticTab(int id) {
        // Rebuilt only when the id changes. An id with no model keeps the previous tab.
        if (mTab == null || mTab.getId() != id) {
            GLTabModel model = mGLTabModelSelector.getModelFromTabId(id);
            if (model != null) {
                // Only this one tab's thumbnail is requested.
                getGLThumbnailCache().updateVisibleIds(Arrays.asList(id));
                mTab = createGLTabFromTabId(id, model.isIncognito(), false, false);
                mTab.setBorderAlpha(0);
                mTab.updateTexture(getFreezeTextureSource());
                mTab.setToFullCard(1);
                mTab.setDrawBorder(false);
                requestRender();
            }
        }
    }

    @Override
    public boolean getFreezeTextureSource() {
        // This layout always uses frozen textures, so every updateTexture call here gets true.
        return true;
    }

    @Override
    public void deleteInstanceTexturesAndScheduleReload() {
        super.deleteInstanceTexturesAndScheduleReload();
        if (mTab != null) deleteGLTabTexturesAndScheduleReload(mTab);
    }

    @Override
    public void cleanupInstanceData() {
        super.cleanupInstanceData();
        // The next tabSelected or tabSelecting call rebuilds the tab.
        mTab = null;
    }

}
