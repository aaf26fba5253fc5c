/*
 * Callback for a touch on a list item, given its position, item, label and the
 * TouchTrackingListView.
 */
package unnamed;

import org.chromium.components.browser_ui.widget.list_view.TouchTrackingListView;

public interface ItemTouchListener3 {
    public void onItemTouch(int position, Object item, String label, TouchTrackingListView listView);
}
