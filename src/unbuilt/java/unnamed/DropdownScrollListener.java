/*
 * Scroll listener for a dropdown popup. When the user starts dragging the list while the popup's
 * input method mode is not INPUT_METHOD_NOT_NEEDED and its content view is set, it cancels any
 * posted resize runnable and runs it at once instead.
 */
package unnamed;

import android.widget.AbsListView;
import android.widget.PopupWindow;

public final class DropdownScrollListener implements AbsListView.OnScrollListener {
    public DropdownPopup dropdown;

    public DropdownScrollListener() {
    }

    /**
     * Scroll position changes are ignored; only state transitions matter.
     */
    @Override
    public final void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public final void onScrollStateChanged(AbsListView absListView, int scrollState) {
        DropdownPopup dropdownPopup = this.dropdown;
        DismissRunnable resizeRunnable = dropdownPopup.resizePopupRunnable;
        PopupWindow popupWindow = dropdownPopup.popup;
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL && popupWindow.getInputMethodMode() != PopupWindow.INPUT_METHOD_NOT_NEEDED && popupWindow.getContentView() != null) {
            // Removing the posted copy first means the runnable runs now and not again from the
            // handler queue.
            dropdownPopup.handler.removeCallbacks(resizeRunnable);
            resizeRunnable.run();
        }
    }
}
