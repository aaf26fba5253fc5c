package com.google.android.apps.chrome.third_party;

import android.content.Context;
import android.widget.Scroller;

/**
 * A Scroller that can also spring back into its limits and fling within them, and whose end
 * position can be moved while it runs. Only horizontal positions are used.
 */
public class OverScroller extends Scroller {
    public OverScroller(Context context) {
        super(context);
    }

    /**
     * Flings from (startX, startY) at the given velocity, stopping at the limits. The overscroll
     * distances are not used: the fling ends at the limit it reaches.
     */
    public void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX,
            int minY, int maxY, int overX, int overY) {
        fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
    }

    /**
     * Scrolls back to the nearest limit when (startX, startY) is outside the limits.
     * @return Whether a scroll back was started.
     */
    public boolean springBack(int startX, int startY, int minX, int maxX, int minY, int maxY) {
        int endX = Math.max(minX, Math.min(maxX, startX));
        int endY = Math.max(minY, Math.min(maxY, startY));
        if (endX == startX && endY == startY) return false;
        startScroll(startX, startY, endX - startX, endY - startY);
        return true;
    }
}
