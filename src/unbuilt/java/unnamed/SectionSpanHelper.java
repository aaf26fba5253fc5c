/*
 * Keeps grid layout, adapter and sizing state for a sectioned list, and reports whether the entry
 * at a position closes its section.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class SectionSpanHelper {

  public GridOptions adapter;
  public GridLayoutManager gridLayoutManager;
  public int itemWidth;
  public int paddingStart;
  public int paddingEnd;
  public EntryList items;
  public ViewHost updateListener;
  public Runnable pendingRunnable;
  public RecyclerView recyclerView;
  public ScrollHandler listener;
  public int columnCount;
  public int rowCount;
  public int itemHeight;

  /**
   * For offline entries with section ids 1, 1, 2, position 1 returns true and position 0 returns
   * false. Entries of any other type return false.
   */
  public final boolean isSectionEnd(int position) {
    RecordBase item = items.get(position);
    if (item instanceof OfflineItemListEntry) {
      OfflineItemListEntry entry = (OfflineItemListEntry) item;
      // At the last index the next item is null, which fails instanceof, so an offline entry there
      // always ends its section.
      RecordBase nextItem =
          position < items.size() - 1 ? items.get(position + 1) : null;
      return !(nextItem instanceof OfflineItemListEntry)
          || entry.item.sectionId != ((OfflineItemListEntry) nextItem).item.sectionId;
    }
    return false;
  }
}
