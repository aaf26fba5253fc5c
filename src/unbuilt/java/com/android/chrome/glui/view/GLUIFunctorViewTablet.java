/*
 * Sets up a side-swipe layout as the starting layout, plus a static tab layout, and reacts to one
 * notification, tab selection, by showing the static tab layout for the newly selected tab.
 * Texture reload, model selector setup and cleanup each run the base class step first and then
 * apply the same step to the static tab layout.
 */
package com.android.chrome.glui.view;

import android.content.Context;
import android.os.Message;
import android.util.AttributeSet;

import com.android.chrome.TabModelSelector;
import com.android.chrome.glui.layouts.GLSideSwitchLayout;
import com.android.chrome.glui.layouts.GLStaticTabLayout;

public class GLUIFunctorViewTablet extends GLUIFunctorView {
    private static final int[] NOTIFICATIONS = {
        3 // Tab selected.
    };
    
    // Layout held for easy reference.
    private GLStaticTabLayout mStaticTabLayout;
    
    public GLUIFunctorViewTablet(Context context) {
        super(context);
    }
    
    public GLUIFunctorViewTablet(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init() {
        super.init();
        mSideSwipeLayout = new GLSideSwitchLayout(this);
        mStaticTabLayout = new GLStaticTabLayout(this);
        
        // Both layouts are created only after super.init() has run, and the side-swipe layout
        // becomes the active one.
        setLayout(mSideSwipeLayout);
    }
    
    @Override
    public void reloadTextures() {
        super.reloadTextures();
        mStaticTabLayout.reloadInstanceTextures();
    }

    @Override
    public void setModelSelector(TabModelSelector modelSelector) {
        super.setModelSelector(modelSelector);
        mStaticTabLayout.setModelSelector(mModelSelectorProxy);
    }
    
    @Override
    public void swipeStarted(boolean dragFromLeft) {
        // Don't swipe if there is nothing to swipe to.
        if (mModelSelectorProxy.getCurrentModel().getCount() > 1) {
            // With one tab or none in the current model the swipe is dropped, so the base class
            // never starts it.
            super.swipeStarted(dragFromLeft);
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
    
    @Override
    protected void modelSelectorProxyPrePropagate() {
        mModelSelectorProxy.init();
    }
    
    private void tabSelected(int id) {
        // If nothing is visible or another layout is active, the static tab layout is started
        // without animation, given the selection, then finalized. Otherwise the proxy is
        // reinitialized before the already-active layout gets the selection.
        if (!layoutVisible() || getActiveLayout() != mStaticTabLayout) {
            startShowing(mStaticTabLayout, false);
            getActiveLayout().tabSelecting(id);
            finalizeShowing();
        } else {
            mModelSelectorProxy.init();
            getActiveLayout().tabSelecting(id);
        }
    }

    @Override
    protected void handleNotificationMessage(Message msg) {
        switch (msg.what) {
            case 3: // Tab selected.
                int id = msg.getData().getInt("tabId");
                int lastId = msg.getData().getInt("lastId");
                
                // Reselecting the same tab is ignored: with id 7 and lastId 7 nothing happens, and
                // only a change such as 7 to 9 reaches tabSelected.
                if (id != lastId) {
                    tabSelected(id);
                }
                break;
        }
    }
}
