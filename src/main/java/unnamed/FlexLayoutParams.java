/*
 * Linear-layout parameters carrying a flag byte, a gravity and two status booleans. The flag byte
 * supports two queries: whether bit 0x20 (floating) is set, and whether a given flag set matches
 * exactly. Missing width or height attributes fall back to wrap-content.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/** Layout parameters for LinearLayout. */
public final class FlexLayoutParams extends LinearLayout.LayoutParams {

    public byte flags;

    public boolean isMeasured;

    public boolean hasPendingFlag;

    public int gravity;

    public FlexLayoutParams(int width, int height, byte flags, int gravity) {
        super(width, height);
        this.flags = flags;
        this.gravity = gravity;
    }

    public final boolean isFloating() {
        return (flags & 0x20) != 0;
    }

    public final boolean hasFlags(byte flags) {
        // True only when every requested bit is set and no other bit is set apart from 0x20.
        // Example: flags 0x21 with hasFlags(0x01) gives (0x21 & 0x01) == 0x01 and 0x21 & ~0x21 ==
        // 0, so true; flags 0x03 with hasFlags(0x01) leaves bit 0x02, so false.
        return ((this.flags & flags) == flags) && (this.flags & ~(flags | 0x20)) == 0;
    }

    @Override
    public final void setBaseAttributes(TypedArray a, int widthAttr, int heightAttr) {
        // The default-value overload of getLayoutDimension gives WRAP_CONTENT when an attribute is
        // absent, so neither dimension is required in XML.
        width = a.getLayoutDimension(widthAttr, ViewGroup.LayoutParams.WRAP_CONTENT);
        height = a.getLayoutDimension(heightAttr, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public FlexLayoutParams(int width, int height) {
        super(width, height);
    }

    public FlexLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
