/*
 * LinearLayout layout params subclass whose four constructors each forward straight to the
 * matching superclass constructor, adding no fields or behaviour of their own.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class ExtendedLinearLayoutParams extends LinearLayout.LayoutParams {
    public ExtendedLinearLayoutParams(int width, int height) {
        super(width, height);
    }

    public ExtendedLinearLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtendedLinearLayoutParams(ViewGroup.LayoutParams params) {
        super(params);
    }

    public ExtendedLinearLayoutParams(ViewGroup.MarginLayoutParams params) {
        super(params);
    }
}
