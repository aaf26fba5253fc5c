/*
 * FrameLayout layout params extended with public offset, weight, expanded and hidden fields, plus
 * a copy of the declared size in baseWidth and baseHeight. Within this class only
 * setBaseAttributes fills that copy, taking width and height from the styled attributes with 0
 * when an attribute is absent; the two constructors just defer to FrameLayout.LayoutParams.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class ExtendedLayoutParams2 extends FrameLayout.LayoutParams {
    public int offsetX;
    public float weight;
    public boolean expanded;
    public int baseHeight;
    public int baseWidth;
    public int offsetY;
    public boolean hidden;

    @Override
    public final void setBaseAttributes(TypedArray array, int widthAttr, int heightAttr) {
        int widthValue = array.getLayoutDimension(widthAttr, 0);
        int heightValue = array.getLayoutDimension(heightAttr, 0);
        width = widthValue;
        height = heightValue;
        this.baseWidth = width;
        this.baseHeight = height;
    }

    public ExtendedLayoutParams2(int width, int height) {
        super(width, height);
    }

    public ExtendedLayoutParams2(Context context, AttributeSet set) {
        super(context, set);
    }
}
