/*
 * PopupWindow subclass adding only a constructor that passes context, attributes and both style
 * resources straight to PopupWindow.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.PopupWindow;

public final class SizedPopupWindow extends PopupWindow {

    public SizedPopupWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
