/*
 * Keeps up to two lists of bookmark items in step with a shared adapter, BookmarkSortHelper.
 * Observation id 0 uses items and id 1 uses secondaryItems. In the adapter, id 1's rows come
 * straight after id 0's rows. onModelChanged starts or stops a BookmarkFolderObserver for the
 * model's folder. setItemsFor turns a new list into the smallest adapter change it can find: moves
 * and updates, then a single insert or removal, then a full rebuild.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import org.chromium.chrome.browser.bookmarks.BookmarkModel;
import org.chromium.components.bookmarks.BookmarkId;
import org.chromium.components.bookmarks.BookmarkItem;

public final class BookmarkListModel extends BookmarkBarBaseView {
    public BookmarkFolderObserver folderObserver;
    public BookmarkModel bookmarkModel;
    public BookmarkSortHelper adapter;
    public BookmarkFolderObserver observer;
    /**
     * Rows for observation id 0; these come first in the adapter.
     */
    public List items;
    /**
     * Rows for observation id 1; the adapter shows them after every id 0 row.
     */
    public List secondaryItems;

    @Override
    public final void onModelChanged() {
        BookmarkModel bookmarkModel = this.bookmarkModel;
        // A null id from g() means there is nothing to observe.
        BookmarkId folderId = bookmarkModel.g();
        BookmarkFolderObserver currentObserver = this.observer;
        if (folderId == null) {
            // When observing stops, list 0 is emptied first, so its adapter rows are removed while
            // the observer is still registered. The observer is then handed to the model's v() and
            // dropped.
            if (currentObserver != null) {
                setItemsFor(0, Collections.EMPTY_LIST);
                BookmarkFolderObserver staleObserver = this.observer;
                staleObserver.model.v(staleObserver);
                this.observer = null;
                return;
            }
            return;
        }
        // An existing observer is kept as it is, whatever folder id g() now returns.
        if (currentObserver == null) {
            BookmarkFolderObserver newObserver = new BookmarkFolderObserver();
            newObserver.initialized = false;
            newObserver.folderId = folderId;
            newObserver.model = bookmarkModel;
            newObserver.owner = this;
            // The observer is registered with b() and refreshed before it is stored in the field.
            bookmarkModel.b(newObserver);
            newObserver.refresh();
            this.observer = newObserver;
        }
    }

    /**
     * Returns the stored list for an id; any id other than 0 or 1 goes to
     * Failures.throwIllegalArgument.
     */
    public final List getItemsFor(int i) {
        List list;
        if (i != 0) {
            if (i == 1) {
                list = this.secondaryItems;
            } else {
                Failures.throwIllegalArgument("Unknown `observationId`.");
                list = null;
            }
        } else {
            list = this.items;
        }
        return list;
    }

    /**
     * Returns the adapter offset of an id's first row. For id 0 this is 0. For id 1 it is the
     * current size of the id 0 list, so with 3 primary items, secondary index 0 is adapter row 3.
     */
    public final int getSizeFor(int i) {
        if (i != 0) {
            if (i == 1) {
                return this.items.size();
            }
            Failures.throwIllegalArgument("Unknown `observationId`.");
        }
        return 0;
    }

    /**
     * Works on a copy, so the stored list is only replaced when the position is in range, 0
     * through size; the adapter position adds the id's offset.
     */
    public final void addItem(int i, int position, BookmarkItem bookmarkItem) {
        ArrayList arrayList = new ArrayList(getItemsFor(i));
        if (position >= 0 && position <= arrayList.size()) {
            arrayList.add(position, bookmarkItem);
            setItemsList(i, arrayList);
        }
        this.adapter.insertItem(bookmarkItem, position + getSizeFor(i));
    }

    /**
     * Valid positions run from 0 to size minus 1; the adapter row is shifted by the id's offset.
     */
    public final void removeItem(int i, int position) {
        ArrayList arrayList = new ArrayList(getItemsFor(i));
        if (position >= 0 && position < arrayList.size()) {
            arrayList.remove(position);
            setItemsList(i, arrayList);
        }
        this.adapter.removeItemAt(position + getSizeFor(i));
    }

    /**
     * Only the rows for this id change in the adapter. The offset is read once, before the stored
     * list is replaced.
     */
    public final void setItemsFor(int i, List list) {
        BookmarkSortHelper bookmarkSortHelper = this.adapter;
        List itemsFor = getItemsFor(i);
        // An equal list makes no adapter calls at all.
        if (Objects.equals(itemsFor, list)) {
            return;
        }
        int sizeFor = getSizeFor(i);
        int oldSize = itemsFor.size();
        int newSize = list.size();
        sameIds:
        {
            // This path needs equal sizes and every old and new item non-null with a non-null id.
            // Every new id must be among the old ids; otherwise control leaves the block with the
            // sizes unchanged.
            if (oldSize == newSize && itemsFor.size() == list.size()) {
                // Both lists hold the same ids: apply moves and updates in place.
                HashSet hashSet = new HashSet();
                for (BookmarkItem bookmarkItem : (List<BookmarkItem>) itemsFor) {
                    if (bookmarkItem == null || bookmarkItem.c == null) {
                        break sameIds;
                    }
                    hashSet.add(bookmarkItem.c);
                }
                for (BookmarkItem bookmarkItem : (List<BookmarkItem>) list) {
                    if (bookmarkItem == null || bookmarkItem.c == null || !hashSet.contains(bookmarkItem.c)) {
                        break sameIds;
                    }
                }
                ArrayList arrayList = new ArrayList(itemsFor);
                // Builds the new order by moving items in a working copy. Example: old [A,B,C],
                // new [C,A,B]. At target 0, C is found at source 2, so the copy becomes [C,A,B]
                // and moveItem(0+offset, 2+offset) is called. Targets 1 and 2 already match.
                for (int target = 0; target < newSize; target++) {
                    BookmarkId bookmarkId = ((BookmarkItem) list.get(target)).c;
                    int source = target;
                    while (true) {
                        if (source >= newSize) {
                            source = -1;
                            break;
                        } else if (Objects.equals(((BookmarkItem) arrayList.get(source)).c, bookmarkId)) {
                            break;
                        } else {
                            source++;
                        }
                    }
                    if (source != target && source != -1) {
                        arrayList.add(target, (BookmarkItem) arrayList.remove(source));
                        bookmarkSortHelper.moveItem(target + sizeFor, source + sizeFor);
                    }
                }
                // With the order fixed, items that have the same id but compare unequal are pushed
                // as updates at their new rows.
                for (int index = 0; index < newSize; index++) {
                    BookmarkItem oldItem = (BookmarkItem) arrayList.get(index);
                    BookmarkItem newItem = (BookmarkItem) list.get(index);
                    if (!Objects.equals(oldItem, newItem)) {
                        bookmarkSortHelper.updateItem(newItem, index + sizeFor);
                    }
                }
                setItemsList(i, new ArrayList(list));
                return;
            }
        }
        // This path needs the sizes to differ by exactly one.
        int abs = Math.abs(newSize - oldSize);
        if (abs == 1) {
            // Exactly one item was inserted or removed: find its position.
            boolean inserted = newSize > oldSize;
            List shorter;
            List longer = itemsFor;
            if (inserted) {
                shorter = itemsFor;
                longer = list;
            } else {
                shorter = list;
            }
            int shorterSize = shorter.size();
            int changedIndex = -1;
            int shorterIndex = 0;
            int longerIndex = 0;
            boolean secondMismatch = false;
            // Walks both lists in step, skipping one item of the longer list at the first
            // mismatch. Example: old [A,B,C], new [A,X,B,C]. X fails to match B, so changedIndex
            // becomes 1, and the rest match; this gives insertItem(X, 1+offset).
            while (shorterIndex < shorterSize && longerIndex < longer.size()) {
                if (Objects.equals(shorter.get(shorterIndex), longer.get(longerIndex))) {
                    shorterIndex++;
                    longerIndex++;
                } else if (changedIndex == -1) {
                    changedIndex = longerIndex;
                    longerIndex++;
                } else {
                    secondMismatch = true;
                    break;
                }
            }
            int position;
            // A second mismatch means the change is more than one insert or removal. A full run of
            // matches with no mismatch means the extra item is at the end: old [A,B] and new
            // [A,B,C] give position 2.
            if (secondMismatch) {
                position = -1;
            } else if (changedIndex == -1 && longerIndex == shorterSize) {
                position = shorterSize;
            } else {
                position = changedIndex;
            }
            if (position != -1) {
                setItemsList(i, new ArrayList(list));
                if (inserted) {
                    bookmarkSortHelper.insertItem((BookmarkItem) list.get(position), position + sizeFor);
                    return;
                } else {
                    bookmarkSortHelper.removeItemAt(position + sizeFor);
                    return;
                }
            }
        }
        // Fallback: the old rows for this id are removed from the adapter at its offset, and a
        // model is built for each new item and inserted there.
        setItemsList(i, new ArrayList(list));
        if (oldSize != 0) {
            bookmarkSortHelper.itemList.removeRange(sizeFor, oldSize);
        }
        if (list.isEmpty()) {
            return;
        }
        bookmarkSortHelper.getClass();
        ArrayList newModels = new ArrayList();
        for (int index = 0; index < list.size(); index++) {
            // Each row gets its own mode-2 BookmarkItemCallback, owned by the helper.
            BookmarkItemCallback callback = new BookmarkItemCallback((byte) 2);
            callback.owner = bookmarkSortHelper;
            newModels.add(bookmarkSortHelper.createItemModel(callback, bookmarkSortHelper.itemHost, (BookmarkItem) list.get(index), bookmarkSortHelper.itemConfig, bookmarkSortHelper.itemStyle, bookmarkSortHelper.itemListener));
        }
        bookmarkSortHelper.itemList.insertAll(sizeFor, newModels);
    }

    public final void setItemsList(int i, ArrayList arrayList) {
        if (i == 0) {
            this.items = arrayList;
        } else if (i != 1) {
            Failures.throwIllegalArgument("Unknown `observationId`.");
        } else {
            this.secondaryItems = arrayList;
        }
    }
}
