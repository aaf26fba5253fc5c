/*
 * Layout params subclass whose four constructors forward unchanged to the base class. It adds one
 * span field that none of the constructors sets.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class LayoutParams2 extends ExtendedLayoutParams {
    /**
     * Left null by every constructor, so any user must assign it after creation.
     */
    public StaggeredSpan chromeLayout = null;

    public LayoutParams2(int width, int height) {
        super(width, height);
    }

    public LayoutParams2(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public LayoutParams2(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }

    public LayoutParams2(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
