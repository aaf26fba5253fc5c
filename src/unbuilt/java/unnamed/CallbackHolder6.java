/*
 * Holder with one public BookmarkList field and no behaviour of its own.
 */
package unnamed;

public final class CallbackHolder6 {
    public BookmarkList handler;
}
