/*
 * Layout callback that reports a view, two corner coordinates, a mode and an output array.
 */
package unnamed;

import android.view.View;

public abstract interface LayoutListener3 extends ViewNestedScrollCallbacks {
  void onLayout(View view, int x1, int y1, int x2, int y2, int mode, int[] result);
}
