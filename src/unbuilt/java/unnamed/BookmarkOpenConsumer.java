package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.function.BiConsumer;

import org.chromium.chrome.browser.bookmarks.BookmarkModel;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.bookmarks.BookmarkId;
import org.chromium.components.bookmarks.BookmarkItem;

/**
 * A BiConsumer that collects the bookmarks under its stored item's id through the presenter's
 * BookmarkOpener. When any are found, it opens them with a bundle flag that disables renderer
 * initialization. The presenter, item and forceNewTab fields must be set before accept runs.
 */
public final class BookmarkOpenConsumer implements BiConsumer {
    public BookmarkSortHelper presenter;
    public BookmarkItem item;
    public boolean forceNewTab;

    @Override
    public final void accept(Object obj, Object obj2) {
        BookmarkSortHelper sortHelper = this.presenter;
        BookmarkItem bookmarkItem = this.item;
        boolean newTab = this.forceNewTab;
        // The arguments must arrive as a Profile and then a BookmarkModel, otherwise these casts
        // throw ClassCastException.
        Profile profile = (Profile) obj;
        BookmarkModel bookmarkModel = (BookmarkModel) obj2;
        BookmarkOpener opener = sortHelper.opener;
        BookmarkId bookmarkId = bookmarkItem.c;
        Integer num = 26;
        ArrayList arrayList = opener.collectBookmarks(bookmarkId);
        // An empty collection opens nothing, so no bundle is built and the opener is not called.
        if (!arrayList.isEmpty()) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("org.chromium.chrome.browser.disable_initialize_renderer", true);
            // The forceNewTab flag and the fixed Integer are passed through unchanged with the
            // bookmark list.
            opener.openBookmarks(arrayList, newTab, num, bundle);
        }
    }
}
