/*
 * Scrolls a RecyclerView so that a target position from a PropertyModel sits roughly in the middle
 * of the visible items. While the view has no size, or the Q0 check fails, it reposts itself and
 * tries again. When it scrolls, or when the model is no longer visible, it clears the shared
 * ScrollState's pending runnable.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.chromium.ui.modelutil.PropertyModel;

public final class ScrollToPositionRunnable implements java.lang.Runnable
{
	public PropertyModel model;
	public ScrollState state;
	public RecyclerView recyclerView;

	@Override

	public final void run()
	{
		ScrollState scrollState = this.state;
		RecyclerView rv = this.recyclerView;
		PropertyModel propertyModel = this.model;
		if (propertyModel.i(ScrollProperties.IS_VISIBLE)) {

			// While this check fails, the runnable reposts itself instead of scrolling.
			if (rv.Q0 == null || !rv.Q0.isRunning()) {
		// A zero width or height means the view is not laid out yet, so the scroll is deferred by
		// posting this runnable again.
		if (rv.getWidth() != 0 && rv.getHeight() != 0) {
			// Clearing the pending reference before scrolling records that no retry is
			// outstanding.
			scrollState.pendingScrollRunnable = null;
			int targetPos = ((Integer) propertyModel.h(ScrollProperties.TARGET_POSITION)).intValue();
			 LinearLayoutManager llm = (LinearLayoutManager) rv.m0;
			 int firstVisItem = llm.e1();
			 int lastVisItem = llm.g1();
			 int offset = 0;
			 // Example: first visible 10 and last 16 give an offset of 6, so target 20 scrolls to
			 // 17 and target 2 clamps to 0. A -1 index leaves the offset at 0.
			 if (firstVisItem != -1 && lastVisItem != -1) {
				 offset += Math.max(0, lastVisItem - firstVisItem);
			 }
			 // Center the target by backing off half of the visible span.
			 int scrollTo = Math.max(0, targetPos - (offset) / 2);
			 llm.x1(scrollTo, 0);
		} else {
			rv.post((Runnable)this);
			}
			}else { rv.post((Runnable)this); }
		} else {
			// When the model is not visible, the pending scroll is dropped without scrolling.
			scrollState.pendingScrollRunnable = null;
		}

	}
}
