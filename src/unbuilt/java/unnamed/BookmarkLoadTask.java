/*
 * Fills a BookmarkFolderLoader with one folder's contents. It resolves the folder item, falling
 * back to the model's default folder when the id is unknown, records the parent item and fetches
 * the child rows into entries. Each child row whose item has a false d flag raises the loader's
 * pendingIconRequests and gets an IconResultCallback, and onLoadFinished runs once every request
 * has been issued.
 */
package unnamed;

import java.util.ArrayList;

import org.chromium.components.bookmarks.BookmarkId;
import org.chromium.components.bookmarks.BookmarkItem;
import org.chromium.url.GURL;

public final class BookmarkLoadTask implements Runnable {
    public BookmarkFolderLoader owner;
    public BookmarkId bookmarkId;

    @Override
    public final void run() {
        BookmarkFolderLoader loader = owner;
        BookmarkId bookmarkId = this.bookmarkId;

        // currentItem is overwritten on every run, so the previous folder's item is never kept.
        BookmarkItem item = loader.bookmarkModel.getBookmarkById(bookmarkId);
        loader.currentItem = item;
        if (item == null) {
            // Fall back to the default folder when the requested one is missing.
            bookmarkId = loader.bookmarkModel.getDefaultFolderId();
            BookmarkItem default_item = loader.bookmarkModel.getBookmarkById(bookmarkId);
            loader.currentItem = default_item;
        }
        BookmarkItem current_item = loader.currentItem;
        loader.parentItem = loader.bookmarkModel.getBookmarkById(current_item.e);
        ArrayList children = loader.entryProvider.getEntries(bookmarkId, null);
        loader.entries = children;


        for (Object item_object : children) {
            BookmarkItem child_item = ((BookmarkRow) item_object).item;
            if (child_item != null) {
                if (!child_item.d) {
                    if (!child_item.d) {
                        BookmarkFolderLoader child_loader = owner;
                        // Each icon request adds one to the owner's pending count before it is
                        // made.
                        child_loader.pendingIconRequests++;
                        IconResultCallback async_callback = new IconResultCallback();
                        async_callback.loader = child_loader;
                        async_callback.item = child_item;

                        FaviconCache fc = owner.iconProvider;
                        GURL url = child_item.b;
                        int size = owner.iconSize;
                        // When requestIcon returns false, the callback is invoked at once with a
                        // null icon, so that child still receives a result.
                        if (!fc.requestIcon(url, size, size, async_callback)) {
                            async_callback.onLargeIconAvailable(null, -8882056, true, 0);
                        }
                    }
                }
            }
        }
        // Icon results may still be outstanding when this runs.
        owner.onLoadFinished();
    }
}
