/*
 * Deferred task that moves focus to a bookmark's view only if the owning panel's page state is
 * still active and still lists that bookmark id.
 */
package unnamed;

import android.view.View;

import org.chromium.components.bookmarks.BookmarkId;

public final class BookmarkFocusRunnable implements Runnable {
    public BookmarkId bookmarkId;
    public BookmarkPanel owner;
    public View view;

    @Override
    public final void run() {
        BookmarkPanel bookmarkPanel = this.owner;
        BookmarkId bookmarkId = this.bookmarkId;
        View view = this.view;
        BookmarkPageState bookmarkPageState = bookmarkPanel.pageState;
        // If the panel became inactive or the bookmark left the list before this ran, focus is
        // left unchanged.
        if (!(bookmarkPageState.isActive && bookmarkPageState.bookmarks.bookmarkIds.contains(bookmarkId))) {
            return;
        }
        view.requestFocus();
    }
}
