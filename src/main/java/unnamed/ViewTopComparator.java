/*
 * Orders views by their top coordinate, smallest first. Both branches on the order flag read the
 * same values, so the flag does not change the result.
 */
package unnamed;

import android.view.View;

import java.util.Comparator;

public final class ViewTopComparator implements Comparator {
 	public final byte order;

	public ViewTopComparator(byte order) {
		this.order = order;
	}

	@Override
	public final int compare(Object first, Object second) {
		int top;
		int otherTop;
		if (this.order != 0) {
			View view = (View) first;
			View otherView = (View) second;
			top = view.getTop();
			otherTop = otherView.getTop();
		} else {
			View view = (View) first;
			View otherView = (View) second;
			top = view.getTop();
			otherTop = otherView.getTop();
		}
		// A negative result puts the first view earlier; e.g. tops 10 and 30 give -20.
		return top - otherTop;
	}
}
