/*
 * Mutable holder for one tab preview: its id, bitmap, start and end points, and bounds rectangle.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.RectF;

public final class TabPreviewInfo {
    public int id;
    public Bitmap bitmap;
    public Point startPoint;
    public Point endPoint;
    public RectF bounds;
}
