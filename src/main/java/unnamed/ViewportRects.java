package unnamed;

import android.graphics.Rect;

public final class ViewportRects {
    public final Rect bounds;
    public final Rect insets;

    public ViewportRects(int i, int i2, Rect rect, int[] iArr, int[] iArr2) {
        // Right and bottom become distances from the far edges, e.g. i=100 and right=90 give 10.
        this.insets = new Rect(rect.left, rect.top, i - rect.right, i2 - rect.bottom);
        this.bounds = new Rect(iArr[0], iArr2[0], iArr[1], iArr2[1]);
    }
}
