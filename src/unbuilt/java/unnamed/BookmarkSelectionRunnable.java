/*
 * Deferred work on a bookmark list presenter. It records whether every item passes
 * BookmarkChecks.isAllowed, then tells the presenter to show either the parent folder or the
 * selected id.
 */
package unnamed;

import java.util.ArrayList;

import org.chromium.components.bookmarks.BookmarkId;
import org.chromium.components.bookmarks.BookmarkItem;

public final class BookmarkSelectionRunnable implements Runnable {
    public BookmarkListMediator presenter;
    public ArrayList items;
    public BookmarkId selectedId;
    public BookmarkId parentId;

    @Override
    public void run() {
        BookmarkListMediator presenter = this.presenter;
        ArrayList items = this.items;
        BookmarkId selectedId = this.selectedId;
        BookmarkId parentId = this.parentId;

        int size = items.size();

        // Starts as true, so an empty list counts as all selectable, and the first disallowed item
        // stops the scan.
        boolean allSelectable = true;

        int i = 0;
        while (i < size) {
            BookmarkItem item = (BookmarkItem) items.get(i);
            ++i;

            if (!BookmarkChecks.isAllowed(item.b)) {
                allSelectable = false;
                break;
            }
        }

        presenter.isSelectAll = allSelectable;

        boolean keepParent = false;
        // The parent is used only when parentId is non-null, the model finds it and its d flag is
        // set. In every other case selectedId is shown instead.
        if (parentId != null) {
            BookmarkItem parent = presenter.bookmarkModel.getBookmarkById(parentId);
            if (parent != null && parent.d) {
                keepParent = true;
            }
        }

        presenter.updateFolder(keepParent ? parentId : selectedId);
    }
}
