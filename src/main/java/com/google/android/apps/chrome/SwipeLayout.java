package com.google.android.apps.chrome;

/**
 * Follows an edge swipe over the page, which switches tabs.
 */
public interface SwipeLayout {
    void swipeStarted(boolean directionLeft);

    void swipeUpdated(float totalDiffX, float totalDiffY);

    void swipeFinished();

    void swipeFlingOccurred(float totalDiffX, float totalDiffY, float velocityX, float velocityY);
}
