/*
 * Handles a long press on a bookmark by reading the item and action handler that must be set in
 * its public fields beforehand, then branching on the mode byte fixed at construction. Both
 * branches do nothing and return false when the long-press feature flag is off, so the press is
 * left unconsumed; otherwise they act and return true.
 */
package unnamed;

import android.graphics.Point;
import android.view.View;

import org.chromium.components.bookmarks.BookmarkItem;

public final class BookmarkLongClickListener implements View.OnLongClickListener {
  public final byte mode;

  public BookmarkItem item;
  public BookmarkSortHelper actionHandler;

  public BookmarkLongClickListener(byte mode) {
    this.mode = mode;
  }

  @Override
  public boolean onLongClick(View view) {
    BookmarkSortHelper actionHandler = this.actionHandler;
    BookmarkItem item = this.item;
    // Any nonzero mode records a metric and shows a menu; mode 0 hands the press to
    // handleLongPress instead.
    if (mode != 0) {
      if (!FeatureFlags.BOOKMARK_LONG_PRESS.isEnabled()) {
        return false;
      }
      // Folders use 3 and other items 4, for both the recorded metric and the menu call.
      final int field = item.isFolder ? 3 : 4;
      SortMetricsName.record(field, 1);
      // new Point copies touchPoint, so the menu gets its own point and later touches on the
      // handler don't change it.
      actionHandler.showMenu(item, field, view, new Point(actionHandler.touchPoint));
    } else {
      if (!FeatureFlags.BOOKMARK_LONG_PRESS.isEnabled()) {
        return false;
      }
      actionHandler.handleLongPress(item, 1);
    }
    return true;
  }
}
