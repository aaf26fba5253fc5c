/*
 * Manages a header view shown above a tab list. setEnabled attaches or detaches an observer on the
 * tab list and refreshes visibility. updateHeaderVisibility either hides the header or passes a
 * HeaderRequest to the callback. updateHeaderMargin places the header below the list's first row
 * or at the list's top edge.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.tasks.tab_management.TabListRecyclerView;

public final class TabListHeaderController {
	public Context context;
	public ViewGroup contentContainer;
	public Callback onResultCallback;
	public HeaderModel headerHolder;
	public ViewGroup headerView;
	public boolean isEnabled;
	public boolean isObserving;
	public TextView titleView;
	public TextView subtitleView;
	public TabListRecyclerView listView;
	public ItemList tabModel;
	public ListObserver tabModelObserver;

	/**
	 * The margin is a fixed dimension plus an offset. With a base of 16 px and a header row whose
	 * child has top 8 and height 100, the margin comes to 124.
	 */
	public final void updateHeaderMargin() {
		TabListRecyclerView tabListRecyclerView = this.listView;
		ViewGroup.MarginLayoutParams marginLayoutParams =
				(ViewGroup.MarginLayoutParams) this.headerView.getLayoutParams();
		marginLayoutParams.topMargin = this.context.getResources()
				.getDimensionPixelSize(2131231385);
		if (TabGridHelper.hasHeaderRow(this.tabModel)) {
			// Needs a child at index 0, because ViewGroup.getChildAt returns null when there is
			// none.
			View childAt = tabListRecyclerView.getChildAt(0);
			marginLayoutParams.topMargin += childAt.getMeasuredHeight()
					+ childAt.getTop();
		} else {
			marginLayoutParams.topMargin += tabListRecyclerView.getTop();
		}
		this.headerView.setLayoutParams(marginLayoutParams);
	}

	public final void setEnabled(boolean enabled) {
		ObservableList list = this.tabModel;
		ListObserver observer = this.tabModelObserver;
		this.isEnabled = enabled;
		if (enabled) {
			// isObserving pairs every add with a remove, so the observer is never registered
			// twice.
			if (observer != null && !this.isObserving) {
				list.addObserver(observer);
				this.isObserving = true;
			}
			updateHeaderVisibility();
			return;
		}
		// When disabling, visibility is refreshed before the observer is detached.
		updateHeaderVisibility();
		if (observer != null && this.isObserving) {
			list.removeObserver(observer);
			this.isObserving = false;
		}
	}

	public final void updateHeaderVisibility() {
		// Nothing happens until the header view exists and has a parent.
		if (this.headerView == null
				|| this.headerView.getParent() == null) {
			return;
		}
		// The request path runs only when enabled and the list is empty or has a header row. It
		// requires the callback to be a HeaderRequestHandler.
		if ((this.tabModel.isEmpty()
				|| TabGridHelper.hasHeaderRow(this.tabModel))
				&& this.isEnabled) {
			Callback callback = this.onResultCallback;
			HeaderRequest headerRequest = new HeaderRequest((byte) 0);
			headerRequest.controller = this;
			((HeaderRequestHandler) callback).onResult(headerRequest);
			return;
		}
		// In every other case the header is hidden with GONE, so it takes no layout space.
		this.headerView.setVisibility(View.GONE);
	}
}
