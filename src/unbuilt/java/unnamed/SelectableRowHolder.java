/*
 * View holder for one row of a radio-style list. A click makes the clicked row the adapter's
 * selected item and refreshes both the previously selected row and the clicked row. It then sends
 * a focus accessibility event from a view looked up in the window's root.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.RadioButton;
import android.widget.TextView;

public final class SelectableRowHolder extends ViewHolderBase implements View.OnClickListener {

	public TextView titleView;
	public TextView subtitleView;
	public RadioButton selectionRadio;

	public SelectableRowHolder(final View itemView) {
		super(itemView);
	}

	@Override
	public void onClick(View view) {
		RadioListAdapter2 adapter = (RadioListAdapter2)owningAdapter;
		int index = getBindingAdapterPosition();
		// -1 means the holder is not bound to an adapter position, so the click is ignored.
		if (index == -1) {
			return;
		}
		SortableEntry currentSelected = adapter.selectedItem;
		int itemPosition = adapter.items.indexOf(currentSelected);
		// The selected item is looked up in items first, then in extraItems, whose positions
		// follow items with one slot in between. For example, with 3 items, extraItems index 0
		// maps to position 4. If the item is in neither list, the position stays -1.
		if (itemPosition == -1) {
			itemPosition = adapter.extraItems.indexOf(currentSelected);
			if (itemPosition != -1) {
				itemPosition += adapter.items.size() + 1;
			} else {
				itemPosition = -1;
			}
		}
		// Clicking the row that is already selected changes nothing. Otherwise both the old
		// position, which may be -1, and the new one are notified so both rows rebind.
		if (itemPosition != index) {
			adapter.selectedItem = adapter.getItem(index);
			adapter.notifyItemChanged(itemPosition);
			adapter.notifyItemChanged(index);
		}
		// The focus event is sent on every click, even when the selection did not change, and only
		// if the root contains that view.
		View rootView = view.getRootView().findViewById(2130774713);
		if (rootView != null) {
			rootView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
		}
	}
}
