/*
 * Runnable that, when run, asks the held bookmark list mediator to update the folder for the
 * stored bookmark ID.
 */
package unnamed;

import org.chromium.components.bookmarks.BookmarkId;

public final class BookmarkActionRunnable implements Runnable {
    public BookmarkListMediator mediator;
    public BookmarkId bookmarkId;

    @Override
    public final void run() {
        mediator.updateFolder(bookmarkId);
    }
}
