/*
 * Implements both the overview and the swipe interfaces through visibility alone. Starting a swipe
 * or showing the overview makes the view visible, and finishing a swipe or hiding the overview
 * sets it to GONE. Swipe updates, flings, the model selector, the view holder and tilt settings
 * are accepted and ignored, and it never asks to catch touch events.
 */
package com.android.chrome.glui.view;

import android.content.Context;
import android.view.View;

import com.android.chrome.ChromeViewHolder;
import com.android.chrome.OverviewView;
import com.android.chrome.SwipeView;
import com.android.chrome.TabModelSelector;

public class GLUISurfaceView extends View implements OverviewView, SwipeView {
    private static final String TAG = GLUISurfaceView.class.getSimpleName();
    
    public GLUISurfaceView(Context context) {
        super(context);
        // The view starts hidden, so only swipeStarted or showOverview can make it appear. When
        // shown it is filled with opaque cyan.
        setVisibility(View.GONE);
        setBackgroundColor(0xFF00FFFF);
    }

    @Override
    public void swipeStarted(boolean dragFromLeft) {
        setVisibility(View.VISIBLE);
    }

    @Override
    public void swipeUpdated(float x, float y) {
    }

    @Override
    public void swipeFinished() {
        setVisibility(View.GONE);
    }

    @Override
    public void swipeFlingOccurred(float x, float y, float tx, float ty) {
    }

    @Override
    public void showOverview() {
        setVisibility(View.VISIBLE);
    }

    @Override
    public void hideOverview(boolean showAnimation) {
        // showAnimation is ignored, so hiding always takes effect at once.
        setVisibility(View.GONE);
    }
    
    @Override
    public boolean overviewVisible() {
        // Swipes and the overview share this one visibility flag, so this also returns true while
        // a swipe is in progress.
        return getVisibility() == View.VISIBLE;
    }
    
    @Override
    public boolean shouldCatchTouchEvent() {
        return false;
    }

    @Override
    public void setModelSelector(TabModelSelector modelSelector) {
    }
    
    @Override
    public void setChromeViewHolder(ChromeViewHolder chromeViewHolder) {   
    }

    @Override
    public View getView() {
        return this;
    }
    
    @Override
    public void setTiltControlsEnabled(boolean enabled) {
    }
}
