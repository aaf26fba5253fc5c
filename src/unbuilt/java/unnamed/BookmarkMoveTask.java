/*
 * Opens bookmarks when accept is called with a Profile and a BookmarkModel, using the owner's
 * BookmarkOpener. The mode byte set at construction decides how target is read. Zero means target
 * is already an ArrayList of bookmark ids. Any other value means target is one BookmarkId whose
 * ids are collected first. The profile's off-the-record flag and the source string go through to
 * openBookmarks.
 */
package unnamed;

import java.util.ArrayList;
import java.util.function.BiConsumer;

import org.chromium.chrome.browser.bookmarks.BookmarkModel;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.bookmarks.BookmarkId;

public final class BookmarkMoveTask implements BiConsumer {
    /**
     * Holds a BookmarkId or an ArrayList of ids, depending on mode. It and owner must be set
     * before accept runs.
     */
    public Object target;
    public String source;
    public final byte mode;
    public BookmarkSortHelper owner;

    public BookmarkMoveTask(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void accept(Object o, Object o1) {
        BookmarkSortHelper helper = owner;
        if (mode != 0) {
            BookmarkId bookmarkId = (BookmarkId) target;
            String sourceName = source;
            Profile profile = (Profile) o;
            BookmarkModel bookmarkModel = (BookmarkModel) o1;

            BookmarkOpener opener = helper.bookmarkOpener;
            boolean isOffTheRecord = profile.isOffTheRecord();
            ArrayList list = opener.collectBookmarkIds(bookmarkId);

            // If no ids were collected, openBookmarks is not called at all.
            if (!list.isEmpty()) {
                opener.openBookmarks(list, isOffTheRecord, sourceName);
            }
        } else {
            ArrayList bookmarkIds = (ArrayList) target;
            String sourceName = source;
            Profile profile = (Profile) o;
            BookmarkModel bookmarkModel = (BookmarkModel) o1;

            helper.bookmarkOpener.openBookmarks(bookmarkIds, profile.isOffTheRecord(), sourceName);
        }
    }
}
