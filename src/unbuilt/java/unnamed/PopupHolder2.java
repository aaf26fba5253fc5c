/*
 * Mutable holder pairing a BubblePopup with a PopupWindow, with no behaviour.
 */
package unnamed;

import android.widget.PopupWindow;

public final class PopupHolder2 {
    public BubblePopup popupController;
    public PopupWindow popupWindow;
}
