/*
 * Plain mutable holder for padding, shape, icon size, tint, state flags and size limits, with no
 * logic of its own.
 */
package unnamed;

import android.content.res.ColorStateList;

public final class TintStyle {
    public int startPadding;
    public int endPadding;
    public int topPadding;
    public int bottomPadding;
    public byte shapeType;
    public CharSequencePrefix shapeModel;
    public int iconSize;
    public ColorStateList tint;
    public boolean enabled;
    public boolean checkable;
    public boolean selected;
    public int maxLines;
    public int minWidth;
    public int minHeight;
}
