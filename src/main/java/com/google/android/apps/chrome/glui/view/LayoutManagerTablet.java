/*
 * Tablet layout manager that pairs a side-swipe layout with a static-tab layout and reacts to
 * tab-selection notifications. The constructor builds both layouts through the host. Texture
 * reloads, model-selector changes and cleanup go to the base class first, then to the static
 * layout. A selection notification for a new tab is ignored during a swipe, updates the static
 * layout if it is visible, or otherwise shows the static layout and feeds it the tab.
 */
package com.google.android.apps.chrome.glui.view;

import android.content.Context;
import android.os.Message;

import com.google.android.apps.chrome.tabmodel.TabModelSelector;
import com.google.android.apps.chrome.glui.GLLayoutHost;
import com.google.android.apps.chrome.glui.layouts.GLSideSwitchLayout;
import com.google.android.apps.chrome.glui.layouts.GLStaticTabLayout;

public class LayoutManagerTablet extends LayoutManager {
    // Notification id for a tab being selected.
    private static final int[] NOTIFICATIONS = {
        3
    };

    private LayoutAction mStaticTabLayout;

    /**
     * Creates an instance of the {@link LayoutManagerTablet}.
     * @param host An instance of a {@link LayoutManagerHost}.
     */
    public LayoutManagerTablet(LayoutManagerHost host) {
        super(host);
        Context context = host.getContext();
        GLLayoutHost glHost = host.getGLLayoutHost();

        mSideSwipeLayout = host.createLayoutAction(new GLSideSwitchLayout(context, glHost));
        mStaticTabLayout = host.createLayoutAction(new GLStaticTabLayout(context, glHost));
    }

    @Override
    public void deleteAllTexturesAndScheduleReload() {
        super.deleteAllTexturesAndScheduleReload();
        mStaticTabLayout.deleteInstanceTexturesAndScheduleReload();
    }

    @Override
    public void setModelSelector(TabModelSelector modelSelector) {
        super.setModelSelector(modelSelector);
        // Relies on the super call having already set mGLModelSelector and mThumbnailCache, so the
        // order of these two lines matters.
        mStaticTabLayout.setModelSelector(mGLModelSelector, mThumbnailCache);
    }

    @Override
    public void swipeStarted(boolean forward) {
        // Only allow side swipe if there are at least two tabs.
        if (mModelSelector != null && mModelSelector.getCurrentModel().getCount() > 1) {
            super.swipeStarted(forward);
        }
    }

    @Override
    public void cleanupLayout() {
        super.cleanupLayout();
        mStaticTabLayout.cleanupInstanceData();
    }

    @Override
    protected int[] getNotificationsToRegisterFor() {
        return NOTIFICATIONS;
    }

    private void tabSelected(int id) {

        if (layoutVisible() && getActiveLayout() == mSideSwipeLayout) {
            // Don't do anything if we're in the middle of a swipe.
        } else if (layoutVisible() && getActiveLayout() == mStaticTabLayout) {
            mGLModelSelector.init();
            getActiveLayout().tabSelecting(id);
        } else {
            // tabSelected is sent before finalizeShowing and tabSelecting after it; the null
            // checks cover the case where startShowing leaves no active layout.
            startShowing(mStaticTabLayout, false);
            if (getActiveLayout() != null) getActiveLayout().tabSelected(id);
            finalizeShowing();
            if (getActiveLayout() != null) getActiveLayout().tabSelecting(id);
        }
    }

    @Override
    protected void handleNotificationMessage(Message msg) {
        switch (msg.what) {
            case 3: {
                int id = msg.getData().getInt("tabId");
                int lastId = msg.getData().getInt("lastId");

                // When id equals lastId, the same tab was reselected, so no layout work is done.
                if (id != lastId) tabSelected(id);
                break;
            }
            default:
                break;
        }
    }
}
