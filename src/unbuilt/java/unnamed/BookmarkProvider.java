/*
 * Exposes a BookmarkListener to callers.
 */
package unnamed;

public interface BookmarkProvider {
    BookmarkListener getBookmarkListener();
}
