/*
 * Builds the rows of a bookmark list screen from a BookmarkModel, either for one folder or for a
 * text search. buildBookmarkList either takes a folder's direct children through the shared
 * BookmarkBridgeHelper or, when a type filter applies, flattens the folder tree with
 * collectFolderItems. It then filters with TypeFilter, orders rows by the saved sort preference
 * through sortItems, and for the root id adds shopping headers through addShoppingSection.
 * searchBookmarks runs the same filter and sort steps over search results. Preferences are read on
 * every call, so a changed sort order or display mode shows up on the next build.
 */
package unnamed;

import J.N;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.function.Predicate;

import org.chromium.chrome.browser.bookmarks.BookmarkBridge;
import org.chromium.chrome.browser.bookmarks.BookmarkModel;
import org.chromium.components.bookmarks.BookmarkId;
import org.chromium.components.bookmarks.BookmarkItem;
import org.chromium.components.commerce.core.ShoppingService;

public final class BookmarkListBuilder {
    public final BookmarkBridgeHelper bridgeHelper;
    public final BookmarkModel bookmarkModel;
    public final BookmarkPreferences preferences;
    public final ShoppingService shoppingService;

    /**
     * The int passed as supervised is narrowed to a byte for rootType, keeping only its low eight
     * bits; the helper reuses this builder's model and preferences.
     */
    public BookmarkListBuilder(BookmarkModel bookmarkModel, BookmarkPreferences bookmarkPreferences, ShoppingService shoppingService, int supervised) {
        this.bookmarkModel = bookmarkModel;
        this.preferences = bookmarkPreferences;
        this.shoppingService = shoppingService;
        BookmarkBridgeHelper helper = new BookmarkBridgeHelper();
        helper.bookmarkBridge = bookmarkModel;
        helper.preferences = bookmarkPreferences;
        helper.rootType = (byte) supervised;
        this.bridgeHelper = helper;
    }

    /**
     * Returns a new mutable list; when model.B(id) is true, the type filter and every sort step
     * are skipped and rows keep bridge order, apart from the reading-list reordering below.
     */
    public final ArrayList buildBookmarkList(BookmarkId id, HashSet types) {
        BookmarkModel model = this.bookmarkModel;
        boolean unfiltered = model.B(id);
        ArrayList items;
        if (unfiltered || types == null || types.isEmpty()) {
            BookmarkBridgeHelper helper = this.bridgeHelper;
            BookmarkBridge bridge = helper.bookmarkBridge;
            // For the bridge's t() id the children come from u(rootType); for any other id they
            // come from l(id).
            items = helper.toItems(id.equals(bridge.t()) ? bridge.u(helper.rootType) : bridge.l(id));
            int type = id.b;
            // Only ids whose b field is 2 get the reading-list layout, and an empty list gets no
            // headers.
            if (type == 2 && !items.isEmpty()) {
                // Reading list entries start at the first item whose id has type 2.
                int size = items.size();
                int unreadStartIndex = 0;
                int index = 0;
                while (index < size) {
                    BookmarkListItem item = (BookmarkListItem) items.get(index);
                    index++;
                    BookmarkItem bookmarkItem = item.item;
                    if (bookmarkItem != null && bookmarkItem.c.b == 2) {
                        break;
                    }
                    unreadStartIndex++;
                }
                // If no row has a type-2 id, the scan reaches the end and the list is left
                // unchanged.
                if (unreadStartIndex != items.size()) {
                    Collections.sort(items.subList(unreadStartIndex, items.size()), new ReadingListComparator());
                    // Only rows with a non-null item are counted: those with i set go to readItems
                    // and the rest to unreadItems. The headers are inserted after counting, so
                    // they are never included.
                    int readItems = 0;
                    int unreadItems = 0;
                    for (int i = 0; i < items.size(); i++) {
                        BookmarkItem listedItem = ((BookmarkListItem) items.get(i)).item;
                        if (listedItem != null) {
                            if (listedItem.i)
                                readItems++;
                            else
                                unreadItems++;
                        }
                    }
                    HistogramRecorder2.logEvent("Android.BookmarkPage.ReadingList.OpenReadingList");
                    HistogramRecorder.recordCount(readItems, "Bookmarks.ReadingList.NumberOfReadItems");
                    HistogramRecorder.recordCount(unreadItems, "Bookmarks.ReadingList.NumberOfUnreadItems");
                    HistogramRecorder.recordCount(readItems + unreadItems, "Bookmarks.ReadingList.NumberOfItems");
                    BookmarkListItem header = BookmarkListItem.create(2132021708, 0);
                    // The first header goes where the type-2 rows begin, and the index then moves
                    // past it.
                    items.add(unreadStartIndex, header);
                    unreadStartIndex++;
                    // Walks past rows whose item has i unset and puts a second header before the
                    // first row with i set, or appends it when none has. Example: a sorted tail
                    // [a, b, c] starting at index 0, where only c has i set, gives [H1, a, b, H2,
                    // c].
                    while (true) {
                        if (unreadStartIndex >= items.size()) {
                            BookmarkListItem item2 = BookmarkListItem.create(2132021704, 2131231049);
                            items.add(items.size(), item2);
                            break;
                        }
                        BookmarkListItem currentItem = (BookmarkListItem) items.get(unreadStartIndex);
                        BookmarkItem currentBookmarkItem = currentItem.item;
                        if (currentBookmarkItem.i) {
                            int readListPromoPosition = unreadStartIndex;
                            BookmarkListItem readListPromoItem = BookmarkListItem.create(2132021704, 2131231049);
                            items.add(readListPromoPosition, readListPromoItem);
                            break;
                        }
                        unreadStartIndex++;
                    }
                }
            }
        } else {
            // With a type filter, the folder is flattened depth first so matching bookmarks inside
            // nested folders are listed too.
            items = new ArrayList();
            this.collectFolderItems(id, items);
        }
        if (!unfiltered) {
            // removeIf drops each row for which TypeFilter returns true.
            if (types != null && !types.isEmpty()) {
                TypeFilter predicate = new TypeFilter();
                predicate.builder = this;
                predicate.types = types;
                items.removeIf(predicate);
            }
            this.sortItems(items);
            // Only the root id gets the extra comparator pass and the shopping headers.
            if (id.equals(model.t())) {
                Collections.sort(items, new BookmarkComparator());
                this.addShoppingSection(items);
            }
        }
        return items;
    }

    /**
     * An empty or null query returns Collections.EMPTY_LIST, which is immutable, rather than a new
     * list.
     */
    public final List searchBookmarks(HashSet types, String query) {
        List items;
        if (TextUtils.isEmpty(query)) {
            items = Collections.EMPTY_LIST;
        } else {
            BookmarkBridgeHelper helper = this.bridgeHelper;
            BookmarkBridge bridge = helper.bookmarkBridge;
            ArrayList allResults;
            // When bridge.c is zero no search is run, and an empty result list is converted
            // instead.
            if (bridge.c == 0) {
                allResults = new ArrayList();
            } else {
                ArrayList results = new ArrayList();
                N.VIIJOOO(1,-1,500,bridge.c,results,query,null);
                allResults = results;
            }
            ArrayList items2 = helper.toItems(allResults);
            if (types != null && !types.isEmpty()) {
                ArrayList filtered = new ArrayList();
                for (Object o : items2) {
                    BookmarkListItem item = (BookmarkListItem) o;
                    BookmarkItemKind kind;
                    // A row counts as SHOPPING only when it has metadata and bit value 2 of
                    // bitField0 is set. For example, bitField0 of 3 gives SHOPPING, while 1 or
                    // missing metadata gives UNKNOWN. Rows whose kind is not in types are dropped.
                    if (item.metadata == null || (item.metadata.bitField0 & 2) == 0) {
                        kind = BookmarkItemKind.UNKNOWN;
                    } else {
                        kind = BookmarkItemKind.SHOPPING;
                    }
                    if (types.contains(kind)) {
                        filtered.add(item);
                    }
                }
                items2 = filtered;
            }
            // The same TypeFilter pass as in buildBookmarkList then runs over the rows that were
            // kept.
            if (types != null && !types.isEmpty()) {
                TypeFilter filter = new TypeFilter();
                filter.builder = this;
                filter.types = types;
                items2.removeIf(filter);
            }
            this.sortItems(items2);
            // Collections.sort is stable, so rows that BookmarkComparator treats as equal keep the
            // order set by the saved preference.
            Collections.sort(items2, new BookmarkComparator());
            items = items2;
        }
        return items;
    }

    /**
     * Appends to result instead of returning a list; a null folder id adds nothing.
     */
    public void collectFolderItems(BookmarkId folderId, ArrayList result) {
        if (folderId == null) {
            return;
        }
        BookmarkModel model = this.bookmarkModel;
        ArrayList children = model.l(folderId);
        int count = children.size();
        int index = 0;
        while (index < count) {
            BookmarkId childId = (BookmarkId)children.get(index);
            index++;
            // Children for which model.j returns null are skipped, and those with item.d set are
            // recursed into instead of listed.
            BookmarkItem item = model.j(childId);
            if (item != null) {
                boolean folder = item.d;
                if (folder) {
                    this.collectFolderItems(childId, result);
                } else {
                    ProtoMessage19 metadata = model.s(childId);
                    // Row type is 3 when the display mode is 1 and 4 for any other mode; the mode
                    // is read again for each bookmark.
                    int preferenceType = this.preferences.getDisplayMode();
                    int rowType = 3;
                    if (preferenceType != 1) {
                        rowType = 4;
                    }
                    result.add(new BookmarkListItem(rowType, item, null, metadata));
                }
            }
        }
        return;
    }

    /**
     * Does nothing unless model.c() returns true, and adds headers only when the list holds both a
     * row matching ShoppingFilter and one that does not.
     */
    public void addShoppingSection(ArrayList results) {
        BookmarkModel model = this.bookmarkModel;
        boolean done = model.c();
        if (!done) {
            return;
        }
        ShoppingFilter shoppingPredicate = new ShoppingFilter();
        int shoppingIndex = -1;
        int otherIndex = -1;
        for (int i = 0; i < results.size(); i++) {
            BookmarkListItem item = (BookmarkListItem) results.get(i);
            if (shoppingPredicate.test(item)) {
                shoppingIndex = i;
                break;
            }
        }
        Predicate negatedShoppingPredicate = shoppingPredicate.negate();
        for (int i = 0; i < results.size(); i++) {
            BookmarkListItem item = (BookmarkListItem) results.get(i);
            if (negatedShoppingPredicate.test(item)) {
                otherIndex = i;
                break;
            }
        }
        if (shoppingIndex != -1 && otherIndex != -1) {
            // The header at otherIndex is inserted first, so when shopping rows come first
            // shoppingIndex is unaffected. For [S0, S1, O2], index 2 gets its header, giving [S0,
            // S1, A, O2], then index 0 gets one, giving [H, S0, S1, A, O2]. The icon is 0 when the
            // feature flag is off.
            BookmarkListItem alsoHeader = BookmarkListItem.create(2132020135, FeatureFlags.isEnabled() ? 2131231003 : 0);
            results.add(otherIndex, alsoHeader);
            BookmarkListItem shoppingHeader = BookmarkListItem.create(2132017955, 0);
            results.add(shoppingIndex, shoppingHeader);
        }
    }

    /**
     * Sorts in place by the stored row sort order; the default value 5 leaves the order unchanged,
     * and any other value is passed to SortOrderComparator.
     */
    public void sortItems(ArrayList items) {
        BookmarkPreferences prefs = this.preferences;
        int defaultSort = prefs.prefs.readInt("Chrome.Bookmarks.BookmarkRowSortOrder", 5);
        if (defaultSort != 5) {
            SortOrderComparator comparator = new SortOrderComparator();
            comparator.sortOrder = defaultSort;
            Collections.sort(items, comparator);
        }
    }
}
