/*
 * When the popup closes, removes layoutListener from the anchor view's ViewTreeObserver, skipping
 * this when the observer is null.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public final class PopupDismissListener8 implements PopupWindow.OnDismissListener {

	public PopupHolder popup;
	public LayoutListener2 layoutListener;

	@Override
	public final void onDismiss() {
		PopupHolder holder = popup;
		ViewTreeObserver observer = holder.anchorView.getViewTreeObserver();
		if ((observer != null)) {
			observer.removeGlobalOnLayoutListener(layoutListener);
		}
	}

}
