package com.google.android.apps.chrome.glui.view;

import com.google.android.apps.chrome.SwipeLayout;

/**
 * A view drawn over the page that may take its touches.
 */
public interface GLUIView {
    SwipeLayout getSwipeLayout();

    /** @return Whether touches go to this view instead of the page. */
    boolean shouldCatchTouchEvent();
}
