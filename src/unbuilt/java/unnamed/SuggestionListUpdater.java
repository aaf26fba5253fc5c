/*
 * Reacts to item updates for a suggestion list. When items arrive starting at offset 0, it
 * announces a description of the first item for accessibility, resets the list selections and
 * focuses the container.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import java.util.Objects;

public final class SuggestionListUpdater implements ListObserver {

  public final SuggestionAdapter2 adapter;
  public final View container;
  public final ListView listView;
  public final ListView otherListView;
  public final Context context;
  public final ItemList8 primaryItems;
  public final ItemList8 secondaryItems;

  public SuggestionListUpdater(
      SuggestionAdapter2 suggestionAdapter2,
      View view,
      ListView listView,
      ListView listView2,
      ItemList8 itemList8,
      ItemList8 itemList82) {
    // Only the adapter is null-checked, but view is dereferenced for its context, so it must not
    // be null either.
    Objects.requireNonNull(suggestionAdapter2);
    this.adapter = suggestionAdapter2;
    this.container = view;
    this.listView = listView;
    this.otherListView = listView2;
    this.context = view.getContext();
    this.primaryItems = itemList8;
    this.secondaryItems = itemList82;
  }

  /** Announces the first available item and resets the selection when items start at zero. */
  @Override
  public final void onItemsReady(int offset, int length, TextHolder holder) {
    CharSequence describe;
    // Updates at a nonzero offset are ignored.
    if (offset == 0) {
      Context context = this.context;
      String string = context.getString(2132019790);
      ItemList8 itemList8 = this.primaryItems;
      // The first item comes from primaryItems when that list is non-null and non-empty, otherwise
      // from secondaryItems, which must then be non-null; it is null when both lists are empty.
      Object firstItem = itemList8 != null && !itemList8.isEmpty()
          ? itemList8.items.get(0)
          : !secondaryItems.isEmpty() ? secondaryItems.items.get(0) : null;
      // The fixed string is announced unless the first item is a ListItem3 for which describe
      // returns non-null text.
      if ((firstItem instanceof ListItem3) && (describe = SuggestionAdapter2.describe((ListItem3) firstItem, this.adapter.provider, context)) != null) {
        string = String.valueOf(describe);
      }
      Accessibility.announce(string, this.container);
      this.otherListView.setSelection(0);
      ListView listView = this.listView;
      // listView may be null and is reset only when primaryItems has items, while otherListView is
      // reset every time.
      if (listView != null && itemList8 != null && !itemList8.isEmpty()) {
        listView.setSelection(0);
      }
      this.container.requestFocus();
    }
  }
}
