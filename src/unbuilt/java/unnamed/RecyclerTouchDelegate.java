/*
 * Opens a menu for the RecyclerView item under the stored touch point.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Point;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerTouchDelegate implements TouchListener2 {

	public Activity activity;
	public RecyclerView recyclerView;
	public TabGroupMenuHelper model;
	@Override
	public final ViewHolder9 createDelegate(View view, int i) {
		TabGroupMenuHelper model = this.model;
		RecyclerView recycler = this.recyclerView;
		Activity host = this.activity;
		Point point = model.touchPoint;
		View childView = recycler.D(point.x, point.y);
		ViewHolderResult result = null;
		if ((childView == null)) {
		} else {
			int adapterPosition = RecyclerView.P(childView);
			int targetIndex = TabGroupMenuHelper.findTargetIndex(recycler, point.x, point.y);
			model.showMenu(targetIndex, host, recycler, adapterPosition);
			result = new ViewHolderResult();
			result.model = model;
		}
		return result;
	}
}
