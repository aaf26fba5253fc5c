/*
 * Plain mutable holder for a popup item's views, listener, animator, saved bundle, flags and index
 * range. It has no behavior, and every field starts at its Java default of null, false or 0.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

public final class ItemState2 {
    public ItemTransition transition;
    public OutsideTouchFrameLayout presenter;
    public View contentView;
    public View anchorView;
    public StateListener listener;
    public PopupAnchor animator;
    public Bundle savedState;
    public boolean isDirty;
    public boolean isPending;
    public boolean isLocked;
    public byte mode;
    public int flags;
    public int startIndex;
    public int endIndex;
    public boolean isEnabled;

    public boolean isVisible;

}
