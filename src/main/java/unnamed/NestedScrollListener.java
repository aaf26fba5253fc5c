/*
 * Callback that receives a NestedScrollView's new horizontal and vertical scroll positions.
 */
package unnamed;

import androidx.core.widget.NestedScrollView;

public interface NestedScrollListener {

   void onScrollChanged(NestedScrollView view, int scrollX, int scrollY);
}
