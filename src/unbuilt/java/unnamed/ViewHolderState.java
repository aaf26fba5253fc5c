/*
 * Plain holder of a view's anchor, badge, icon and title views, with its flags, tint, gravity,
 * bounds, size, top margin, context, delegate and listener; it has no behavior.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.view.View;

public final class ViewHolderState {
    public View anchorView;
    public View badgeView;
    public View iconView;
    public View titleView;
    public boolean enabled;
    public boolean visible;
    public TabUiController delegate;
    public BooleanCell listener;
    public ColorStateList tint;
    public byte gravity;
    public Rect bounds;
    public int height;
    public int width;
    public int marginTop;
    public Context context;
}
