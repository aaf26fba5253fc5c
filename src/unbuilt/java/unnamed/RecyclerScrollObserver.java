/*
 * On insertion, passes the last inserted position to the recycler view; start 3 with count 2 gives
 * 4.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerScrollObserver extends RecyclerDataObserver {
   public RecyclerView recyclerView;

   @Override
   public final void onItemRangeInserted(int positionStart, int itemCount) {
      this.recyclerView.w0(positionStart + itemCount - 1);
   }
}
