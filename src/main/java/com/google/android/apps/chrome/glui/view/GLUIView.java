package com.google.android.apps.chrome.glui.view;

import android.view.View;

import com.google.android.apps.chrome.OverviewLayout;
import com.google.android.apps.chrome.SwipeLayout;

/**
 * A view that draws the tab layouts with GL.
 */
public interface GLUIView {
    View getView();

    void sizeChanged(int width, int height);

    SwipeLayout getSwipeLayout();

    /** @return The overview, or null where the layouts don't give one (tablets). */
    OverviewLayout getOverviewLayout();

    LayoutManager getLayoutManager();

    /** @return Whether the view takes all touch events instead of the page. */
    boolean shouldCatchTouchEvent();

    void onResume();

    void onPause();
}
