/*
 * Predicate that passes a list item only if its type is a bookmark type and its model holds a
 * BookmarkEntry with a non-null BookmarkItem. That item's id must also differ from the id fetched
 * from the native bookmark bridge, and its boolean f must be true; any other case returns false.
 */
package unnamed;

import J.N;

import java.util.Objects;
import java.util.function.Predicate;

import org.chromium.chrome.browser.bookmarks.BookmarkBridge;
import org.chromium.components.bookmarks.BookmarkId;
import org.chromium.components.bookmarks.BookmarkItem;

public final class BookmarkFilter implements Predicate {
    public BookmarkPageState owner;

    @Override
    public final boolean test(Object input) {
        BookmarkPageState page = this.owner;
        ListItem3 item = (ListItem3) input;
        boolean eligible = BookmarkPageState.isBookmarkType(item.type);
        boolean result = false;
        if (eligible) {
            BookmarkBridge bridge = page.bookmarkBridge;
            BookmarkEntry itemValue = (BookmarkEntry) item.model.h(SlotRegistry3.BOOKMARK_ENTRY);
            boolean flag;
            if (itemValue != null) {
                BookmarkItem bookmarkItem = itemValue.item;
                if (bookmarkItem != null) {
                    BookmarkId id = bookmarkItem.e;
                    // A bridge handle of 0 makes the comparison against null. In that case a
                    // non-null id goes on to the f check, while a null id is excluded.
                    long nativeBridge = bridge.c;
                    // Items matching the id returned by the native bridge never pass.
                    if (!Objects.equals(id, nativeBridge == 0L ? null : (BookmarkId) N.OJ(27, nativeBridge))) {
                        flag = bookmarkItem.f;
                    } else {
                        flag = false;
                    }
                } else {
                    flag = false;
                }
            } else {
                flag = false;
            }
            if (flag) {
                result = true;
            }
        }
        return result;
    }
}
