/*
 * Sizes, shows and configures a dropdown list popup anchored to a view. updateLayout picks the
 * popup width from the screen width, the measured adapter content and the anchor width, shows the
 * popup, then applies layout direction, a first-show accessibility announcement and any pending
 * selection.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.Collections;

public final class DropdownPopupHelper implements BoundsCallback
{
    public ThemedContext anchorContext;
    public View anchorView;
    public ListView listView;
    public BubblePopup popup;
    public ArrayAdapter adapter;
    public Drawable background;
    public int selectedPosition;
    public String contentDescription;
    public int horizontalPadding;
    public boolean isRtl;
    public SelectionListener selectionListener;

    @Override
	public final void onBoundsChanged(final int n, final Rect rect, final int selection, final boolean b) {
        // Only the new bounds are used; they are copied onto the background drawable.
        this.background.setBounds(rect);
    }

    public final void updateLayout() {
        final View anchorView = this.anchorView;
        final ListView listView = this.listView;
        final BubblePopup popup = this.popup;
        final boolean showing = popup.popupWindow.isShowing();
        popup.anchorOverlap = false;
        popup.anchorOverlapSet = true;
        final int widthPixels = this.anchorContext.getResources().getDisplayMetrics().widthPixels;
        // Widest measured item plus horizontal padding, e.g. content 500 and padding 32 give 532.
        final int n = AdapterMeasure.measureContent(this.adapter, null, Collections.EMPTY_SET)[0] + this.horizontalPadding;
        // With a 1080-pixel screen and padding 32: n of 1232 gives 1048; otherwise an anchor 400
        // wide gives 532 and an anchor 600 wide gives 632; each result is raised to the popup's
        // minimum width.
        if (widthPixels < n) {
            popup.dropDownWidth = Math.max(widthPixels - this.horizontalPadding, popup.getMinWidth());
        }
        else if (anchorView.getWidth() < n - this.horizontalPadding) {
            popup.dropDownWidth = Math.max(n, popup.getMinWidth());
        }
        else {
            popup.dropDownWidth = Math.max(anchorView.getWidth() + this.horizontalPadding, popup.getMinWidth());
        }
        popup.show();
        listView.setDividerHeight(0);
        int direction;
        if (this.isRtl) {
            direction = View.LAYOUT_DIRECTION_RTL;
        }
        else {
            direction = View.LAYOUT_DIRECTION_LTR;
        }
        listView.setLayoutDirection(direction);
        // showing was read before show(), so the description and announcement happen only when the
        // popup was not already visible.
        if (!showing) {
            listView.setContentDescription(this.contentDescription);
            listView.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        }
        if (this.selectedPosition >= 0) {
            listView.setSelection(this.selectedPosition);
            // Reset to -1 so the pending selection is applied only once.
            this.selectedPosition = -1;
        }
    }
}
