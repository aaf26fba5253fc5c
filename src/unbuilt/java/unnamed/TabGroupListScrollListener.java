/*
 * On each scroll, reports to the consumer whether the vertical scroll offset read from the list
 * view's U is nonzero: true after scrolling down, false when back at the top.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import org.chromium.chrome.browser.tasks.tab_management.TabGroupListView;

public final class TabGroupListScrollListener extends ScrollListenerBase {
  public ValueConsumer scrollStateConsumer;
  public TabGroupListView listView;

  @Override
  public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    this.scrollStateConsumer.accept(this.listView.U.computeVerticalScrollOffset() != 0);
  }
}
