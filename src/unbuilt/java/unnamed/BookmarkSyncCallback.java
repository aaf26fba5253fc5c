/*
 * Receives bookmark ids looked up for a list of tabs. For each tab whose returned id is non-null
 * and differs from the c value of the item at the same index (null when that item is null), it
 * passes the id and the tab to the owner's bookmarkChangedCallback.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.components.bookmarks.BookmarkId;
import org.chromium.components.bookmarks.BookmarkItem;

public final class BookmarkSyncCallback implements Callback<List<BookmarkId>> {
    public TabBookmarkSync owner;
    public List<Tab> tabs;
    public ArrayList<BookmarkItem> items;

    @Override
    public final void onResult(List<BookmarkId> result) {
        TabBookmarkSync owner = this.owner;
        List<Tab> tabs = this.tabs;
        ArrayList<BookmarkItem> items = this.items;

        if (result != null) {
            // Loops over tabs, so result and items must each hold at least tabs.size() entries; a
            // null result skips everything.
            for (int i = 0; i < tabs.size(); i++) {
                BookmarkId id = result.get(i);
                BookmarkItem item = items.get(i);
                BookmarkId itemId = item == null ? null : item.c;
                if (id != null && !id.equals(itemId)) {
                    owner.bookmarkChangedCallback.accept(id, tabs.get(i));
                }
            }
        }
    }
}
