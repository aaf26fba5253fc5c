/*
 * Orders bookmark entries by the index BookmarkIndexUtil reports for each item's c value in the
 * model of modelHolder, which must be set before sorting.
 */
package unnamed;

import java.util.Comparator;

import org.chromium.chrome.browser.bookmarks.BookmarkModel;
import org.chromium.components.bookmarks.BookmarkItem;

public final class BookmarkPositionComparator implements Comparator {
    public BookmarkListBuilder modelHolder;

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        BookmarkListBuilder bookmarkListBuilder = this.modelHolder;
        BookmarkEntry bookmarkEntry = (BookmarkEntry) obj;
        BookmarkEntry bookmarkEntry2 = (BookmarkEntry) obj2;
        BookmarkModel bookmarkModel = bookmarkListBuilder.bookmarkModel;
        BookmarkItem bookmarkItem = bookmarkEntry.item;
        BookmarkItem bookmarkItem2 = bookmarkEntry2.item;
        if (bookmarkItem != null && bookmarkItem2 != null) {
            // If the indices are 3 and 1, the result is positive, so the second entry sorts first.
            return Integer.compare(BookmarkIndexUtil.indexOf(bookmarkModel, bookmarkItem.c), BookmarkIndexUtil.indexOf(bookmarkModel, bookmarkItem2.c));
        }
        // An entry without an item compares equal to every other entry.
        return 0;
    }
}
