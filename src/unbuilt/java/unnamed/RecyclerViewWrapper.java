/*
 * Exposes a RecyclerView as a scrolling view source. getView returns the view itself, and
 * getScrollOffset reports the vertical offset that RecyclerView computes.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewWrapper implements ScrollingViewSource {
  public RecyclerView recyclerView;

  @Override
  public final View getView() {
    return recyclerView;
  }

  @Override
  public final int getScrollOffset() {
    return recyclerView.computeVerticalScrollOffset();
  }
}
