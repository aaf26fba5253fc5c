/*
 * Lazily computes a pair for one bookmark. The computation stops at once with a pair of nulls when
 * the bookmark's id equals any of four ids from the provider's bookmark bridge or appears in the
 * list that bridge returns. Any other bookmark is handed to the provider's icon fetcher, along
 * with a callback that holds this task so the fetched result can come back to it.
 */
package unnamed;

import android.util.Pair;

import java.util.ArrayList;
import java.util.Objects;

import org.chromium.chrome.browser.bookmarks.BookmarkBridge;
import org.chromium.components.bookmarks.BookmarkId;
import org.chromium.components.bookmarks.BookmarkItem;

public final class BookmarkCheckTask extends LazyValue3 {
    public final BookmarkItem bookmark;
    public final BookmarkIconProvider context;

    public BookmarkCheckTask(BookmarkIconProvider provider, BookmarkItem bookmarkItem) {
        this.bookmark = bookmarkItem;
        // Fails fast on a null provider, because compute reads its bridge, fetcher and icon size
        // without any check.
        Objects.requireNonNull(provider);
        this.context = provider;
    }

    @Override
    public final void compute() {
        BookmarkId bookmarkId = this.bookmark.c;
        BookmarkIconProvider provider = this.context;
        BookmarkBridge bookmarkBridge = provider.bookmarkBridge;
        BookmarkId reservedId1 = bookmarkBridge.t();
        BookmarkId reservedId2 = bookmarkBridge.o();
        BookmarkId reservedId3 = bookmarkBridge.q();
        BookmarkId reservedId4 = bookmarkBridge.r();
        ArrayList reservedIds = bookmarkBridge.u(0);
        // Null-safe equality, so a null bookmark id can still be compared with each special id.
        if (Objects.equals(bookmarkId, reservedId1) || Objects.equals(bookmarkId, reservedId2) || Objects.equals(bookmarkId, reservedId3) || Objects.equals(bookmarkId, reservedId4) || reservedIds.contains(bookmarkId)) {
            setResult(new Pair<>(null, null));
            return;
        }
        BookmarkIconFetcher fetcher = provider.iconFetcher;
        int iconSize = provider.iconSize;
        BookmarkIconCallback iconCallback = new BookmarkIconCallback((byte) 1);
        // The callback keeps this task so the asynchronous fetch can route its outcome back here.
        iconCallback.task = this;
        // Icons are requested for every id the bookmark model returns for this bookmark, all at
        // the provider's icon size.
        fetcher.pairIcons(fetcher.bookmarkModel.l(bookmarkId).iterator(), null, null, iconSize, iconCallback);
    }
}
