/*
 * Carries a child view's layout parameters: the standard width and height, given directly or read
 * from XML attributes, plus public expanded, fixed, span-index and weight fields that neither
 * constructor sets.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ChildLayoutParams2 extends ViewGroup.LayoutParams {
    public boolean isExpanded;
    public int spanIndex;
    public float weight;
    public boolean isFixed;

    public ChildLayoutParams2(int width, int height) {
        super(width, height);
    }

    public ChildLayoutParams2(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
