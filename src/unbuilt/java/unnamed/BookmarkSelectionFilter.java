/*
 * Selection model for bookmark ids that asks the owner's bookmark model for each item before
 * allowing a toggle.
 */
package unnamed;

import org.chromium.components.bookmarks.BookmarkId;
import org.chromium.components.bookmarks.BookmarkItem;

public final class BookmarkSelectionFilter extends SelectionModel {
    public final BookmarkListController owner;

    public BookmarkSelectionFilter(BookmarkListController controller) {
        this.owner = controller;
    }

    @Override
    public final boolean toggleSelection(Object obj) {
        BookmarkId bookmarkId = (BookmarkId) obj;
        BookmarkItem item = this.owner.bookmarkModel.getBookmarkById(bookmarkId);
        // Unknown ids (null item) still toggle; a known item toggles only when item.f is true,
        // otherwise false is returned without calling the base toggle.
        return item != null && !item.f ? false : super.toggleSelection(bookmarkId);
    }
}
