/*
 * Wrap-content layout parameters carrying a byte kind, an expanded flag and a bounds rectangle.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ViewGroup;

public final class TypedLayoutParams extends ViewGroup.LayoutParams {
    static final boolean $assertionsOff = false;
    public final byte kind;
    public final Rect bounds = new Rect();
    public final boolean expanded;

    public TypedLayoutParams(int kind, boolean expanded) {
        // -2 is WRAP_CONTENT for both width and height.
        super(-2, -2);
        this.kind = (byte) kind;
        this.expanded = expanded;
    }
}
