/*
 * Bookmarks a list of tabs when run and records how many there were as a count metric.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;

import org.chromium.chrome.browser.bookmarks.BookmarkModel;

public final class BookmarkTabsCountRunnable implements Runnable {
    public Activity activity;
    public BookmarkModel bookmarkModel;
    public ArrayList tabIds;
    public ActorCoordinator tabGroup;

  /**
   * Every field must be set before run; the helper gets all four with a fresh BookmarkEditUtils
   * and returns the count.
   */
  @Override
  public void run() {
    // Only record for multiple tabs.
    int tabCount =
            TabBookmarkHelper.bookmarkTabs(
                    activity,
                    bookmarkModel,
                    tabIds,
                    tabGroup,
                    new BookmarkEditUtils());
    // A count of 0 or 1 is never recorded.
    if (tabCount > 1) {
      MetricsRecorder.recordCount(tabCount, "Android.TabMultiSelectV2.BookmarkTabsCount");
    }
  }
}
