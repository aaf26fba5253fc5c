/*
 * Toolbar strip whose height is childHeight times the number of visible children; updateVisibility
 * recomputes that height, hides the strip when no child is visible, and tells delegate whenever
 * the height or visibility changed. As a PeekListener it reports start 0 and end containerHeight
 * while a child is visible, and start 1 otherwise.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class TabSharingToolbarContainer extends LinearLayout implements PeekListener {
	public int childHeight;
	public int containerHeight;
	public PanelStateProvider delegate;
	
	public TabSharingToolbarContainer(Context context) {
		super(context);
	}

	@Override
	public final void onPeekIndexChanged(int height) {
		if (this.getPeekStart() == 0) {
			// Places the strip's bottom at the given height, and only while a child is visible:
			// height 200 with containerHeight 96 gives topMargin 104.
			int topMargin = height - this.containerHeight;
			ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
			if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
				ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)layoutParams;
				if (marginLayoutParams.topMargin != topMargin) {
					marginLayoutParams.topMargin = topMargin;
					// Layout is requested only when the margin actually changed; layout params
					// without margins are left alone.
					DimensionUtils.requestLayout(this, "TabSharingToolbarContainer.onTopControlLayerHeightChanged");
				}
			}
		}
	}
	
	@Override
	public final int getPeekCount() {
		return 6;
	}
	
	public final void updateVisibility() {
		int visibleCount = 0;
		for (int i = 0; i < this.getChildCount(); ++i) {
			if (this.getChildAt(i).getVisibility() != View.GONE) {
				visibleCount++;
			}
		}
		// For example, childHeight 48 with two visible children gives 96; the values 8 and 0 are
		// View.GONE and View.VISIBLE.
		int height = this.childHeight * visibleCount;
		int visibility = 8;
		if (visibleCount > 0) {
			visibility = 0;
		}
		boolean visibilityChanged = this.getVisibility() != visibility;
		if (visibilityChanged) {
			this.setVisibility(visibility);
		}
		if (this.containerHeight != height || visibilityChanged) {
			this.containerHeight = height;
			// containerHeight is refreshed only here, so call this method after changing any
			// child's visibility.
			this.delegate.update(false);
		}
	}
	
	@Override
	public final int getPeekOffset() {
		return 0;
	}
	
	@Override
	public final int getPeekStart() {
		if (this.getChildCount() == 0) {
			return 1;
		}
		for (int i = 0; i < this.getChildCount(); ++i) {
			if (this.getChildAt(i).getVisibility() != View.GONE) {
				return 0;
			}
		}
		return 1;
	}
	
	@Override
	public final int getPeekEnd() {
		return this.containerHeight;
	}
}
