package com.google.android.apps.chrome.widget.tabstrip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.apps.chrome.ChromeViewHolder;
import com.google.android.apps.chrome.OverviewView;
import com.google.android.apps.chrome.SwipeLayout;
import com.google.android.apps.chrome.tabmodel.TabModelSelector;

/**
 * The tablet's tab strip, which is its overview: always shown. The tablet part adds the strip.
 */
public class TabStripManager extends FrameLayout implements OverviewView {
    private TabModelSelector mModelSelector;
    private ChromeViewHolder mChromeViewHolder;

    public TabStripManager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean overviewVisible() {
        return false;
    }

    @Override
    public void showOverview(boolean animate) {
    }

    @Override
    public void hideOverview(boolean animate) {
    }

    @Override
    public void setTiltControlsEnabled(boolean enabled) {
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
    public SwipeLayout getSwipeLayout() {
        return null;
    }

    @Override
    public boolean shouldCatchTouchEvent() {
        return false;
    }
}
