/*
 * Plain holder for start and end drawables, their bounds and a controller reference.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class ButtonDecoration {
    public Drawable endDrawable;
    public Drawable startDrawable;
    public Rect endBounds;
    public Rect startBounds;
    public TextDirection2 controller;
}
