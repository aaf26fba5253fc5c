/*
 * On popup dismissal, clears the selected state of the anchor view, which must be set beforehand
 * or onDismiss throws NullPointerException.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

public final class PopupDismissListener4 implements PopupWindow.OnDismissListener {
    public View anchor;

    @Override
    public final void onDismiss() { anchor.setSelected(false); }
}
