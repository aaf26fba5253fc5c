package com.google.android.apps.chrome.glui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.chrome.ChromeViewHolder;
import com.google.android.apps.chrome.OverviewView;
import com.google.android.apps.chrome.SwipeLayout;
import com.google.android.apps.chrome.SwipeView;
import com.google.android.apps.chrome.glui.GLUIFunctorRenderer;
import com.google.android.apps.chrome.tabmodel.TabModelSelector;

/**
 * The phone's overview and tab swipe view, drawn over the page. The overview part gives it
 * its drawing; here it is shown while the overview is visible.
 */
public class GLUIFunctorView extends View implements OverviewView, SwipeView {
    private TabModelSelector mModelSelector;
    private ChromeViewHolder mChromeViewHolder;
    private GLUIFunctorRenderer.Listener mListener;
    private boolean mOverviewVisible;
    private boolean mTiltControlsEnabled;

    public GLUIFunctorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGLUIFunctorRendererListener(GLUIFunctorRenderer.Listener listener) {
        mListener = listener;
    }

    public void sizeChanged(int width, int height) {
    }

    @Override
    public void setModelSelector(TabModelSelector selector) {
        mModelSelector = selector;
    }

    @Override
    public void setChromeViewHolder(ChromeViewHolder holder) {
        mChromeViewHolder = holder;
    }

    @Override
    public boolean overviewVisible() {
        return mOverviewVisible;
    }

    @Override
    public void showOverview(boolean animate) {
        mOverviewVisible = true;
        setVisibility(VISIBLE);
    }

    @Override
    public void hideOverview(boolean animate) {
        mOverviewVisible = false;
        setVisibility(GONE);
    }

    @Override
    public void setTiltControlsEnabled(boolean enabled) {
        mTiltControlsEnabled = enabled;
    }

    @Override
    public SwipeLayout getSwipeLayout() {
        return this;
    }

    @Override
    public boolean shouldCatchTouchEvent() {
        return mOverviewVisible;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void swipeStarted(boolean directionLeft) {
    }

    @Override
    public void swipeUpdated(float totalDiffX, float totalDiffY) {
    }

    @Override
    public void swipeFinished() {
    }

    @Override
    public void swipeFlingOccurred(float totalDiffX, float totalDiffY, float velocityX,
            float velocityY) {
    }
}
