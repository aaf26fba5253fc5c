/*
 * Keeps full-span items in a lazily created list sorted by their U position, with at most one item
 * per position when added through addFullSpanItem. Insertion walks forward to the first entry
 * whose position is not below the new one, and lookup scans backward from the end.
 */
package unnamed;

import com.google.android.discover.recyclerview.widget.DiscoverStaggeredGridLayoutManager$LazySpanLookup$FullSpanItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class FullSpanItemList {
  public HashMap fullSpanCache;
  public ArrayList fullSpans;

  public final void addFullSpanItem(final DiscoverStaggeredGridLayoutManager$LazySpanLookup$FullSpanItem item) {
    if (this.fullSpans == null) {
      this.fullSpans = new ArrayList();
    }
    // The size is read once; the loop returns right after any removal, so the stale count is never
    // used again.
    final int size = this.fullSpans.size();
    int n = 0;
    while (true) {
      final List fullSpans = this.fullSpans;
      if (n >= size) {
        fullSpans.add(item);
        return;
      }
      final DiscoverStaggeredGridLayoutManager$LazySpanLookup$FullSpanItem current = (DiscoverStaggeredGridLayoutManager$LazySpanLookup$FullSpanItem) fullSpans.get(n);
      final int position = current.U;
      final int position2 = item.U;
      // An item at the same position is replaced: it is removed here, and because its U equals the
      // new U the next check inserts at the same index, so adding 5 to [2,5,9] gives [2,5',9].
      if (position == position2) {
        this.fullSpans.remove(n);
      }
      // The first entry at or past the new position marks the insertion point: adding 7 to [2,5,9]
      // gives [2,5,7,9], and adding 12 reaches the end and appends.
      if (current.U >= position2) {
        this.fullSpans.add(n, item);
        return;
      }
      ++n;
    }
  }

  /**
   * Returns null when the list was never created or when no item has position n.
   */
  public final DiscoverStaggeredGridLayoutManager$LazySpanLookup$FullSpanItem getFullSpanItem(final int n) {
    final List fullSpans = this.fullSpans;
    if (fullSpans == null) {
      return null;
    }
    for (int size = fullSpans.size(), i = size - 1; i >= 0; --i) {
      final DiscoverStaggeredGridLayoutManager$LazySpanLookup$FullSpanItem item = (DiscoverStaggeredGridLayoutManager$LazySpanLookup$FullSpanItem) this.fullSpans.get(i);
      if (item.U == n) {
        return item;
      }
    }
    return null;
  }
}
