package com.google.android.apps.chrome;

/**
 * Takes the edge swipes that switch tabs. Distances are totals since the swipe started.
 */
public interface SwipeLayout {
    /** @param leftEdge Whether the swipe started at the left edge. */
    void swipeStarted(boolean leftEdge);

    void swipeUpdated(float totalX, float totalY);

    void swipeFlingOccurred(float totalX, float totalY, float velocityX, float velocityY);

    void swipeFinished();
}
