/*
 * Holds a context, paints, bitmaps and icon targets for drawing; all fields start null.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;

public final class DrawingResources {
    public Paint[] paints;
    public Context context;
    public DrawableTarget[] icons;
    public Paint paint;
    public Bitmap[] bitmaps;
}
