package unnamed;

import android.graphics.Rect;

public final class ViewportRects {
    public final Rect bounds;
    public final Rect insets;

    public ViewportRects(int width, int height, Rect contentRect, int[] horizontalEdges, int[] verticalEdges) {
        // Right and bottom become distances from the far edges, e.g. width=100 and right=90 give
        // 10.
        this.insets = new Rect(contentRect.left, contentRect.top, width - contentRect.right, height - contentRect.bottom);
        this.bounds = new Rect(horizontalEdges[0], verticalEdges[0], horizontalEdges[1], verticalEdges[1]);
    }
}
