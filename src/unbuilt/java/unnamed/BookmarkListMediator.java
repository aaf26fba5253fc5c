/*
 * Rebuilds a bookmark folder's header state and list rows each time updateFolder is called. It
 * looks up the folder's item, notifies the model's observers, and gives the header PropertyModel a
 * title and several booleans. It then queries the folder's entries, filters and sorts them through
 * the BookmarkListBuilder, and replaces the whole listModel with one ListItem3 per surviving
 * entry. Each ordinary row carries a BookmarkActionRunnable holding this mediator and the row's
 * id. selectParentIfRoot reloads from the current item's `e` id, so it relies on currentItem set
 * by the last updateFolder call.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

import org.chromium.chrome.browser.bookmarks.BookmarkModel;
import org.chromium.components.bookmarks.BookmarkId;
import org.chromium.components.bookmarks.BookmarkItem;
import org.chromium.ui.modelutil.PropertyModel;

/**
 * Mediator responsible for binding information from the {@link BookmarkModel} to the {@link
 * PropertyModel} of each list row.
 */
public final class BookmarkListMediator {
    public BookmarkActionDelegate bookmarkDelegate;
    public BookmarkOperator bookmarkOperator;
    public BookmarkRowFactory bookmarkRowFactory;
    public BookmarkModel bookmarkModel;
    public BookmarkId selectedId;
    public boolean isSelectAll;
    public Runnable onChange;
    public ArrayList excludedIds;
    public BookmarkItem currentItem;
    public FaviconSource faviconProvider;
    public Context context;
    public DelayedTaskFactory bookmarkOpener;
    public boolean isSearchMode;
    public boolean isRoot;
    public ItemList8 listModel;
    public boolean isSortable;
    public BookmarkTitleEditor imageFetcher;
    public boolean isAccountMode;
    public CardObserver selectionState;
    public boolean hasSelection;
    public BookmarkListBuilder sorter;
    public BookmarkRowModelFactory rowModelFactory;
    public PropertyModel propertyModel;

    public final void updateFolder(BookmarkId bookmarkId) {
        ItemListBase itemList = this.listModel;
        boolean searchMode = this.isSearchMode;
        boolean accountMode = this.isAccountMode;
        PropertyModel propertyModel = this.propertyModel;
        BookmarkModel bookmarkModel = this.bookmarkModel;
        // currentItem is replaced first, so the rest of this method and selectParentIfRoot see the
        // new folder. It may be null; the header steps below are then skipped, but the list is
        // still rebuilt.
        this.currentItem = bookmarkModel.j(bookmarkId);
        BookmarkObserverIterator observers = new BookmarkObserverIterator(bookmarkModel.a);
        while (observers.hasNext()) {
            ((BookmarkBarBaseView) observers.next()).onFolderChanged(bookmarkId);
        }
        // Passes false only when the new id equals bookmarkModel.t(), and true for any other
        // folder.
        this.selectionState.set(!bookmarkId.equals(bookmarkModel.t()));
        boolean showAccountState = true;
        if (this.currentItem != null) {
            // The title is the localized string when the folder's id equals t(), chosen by
            // accountMode, and otherwise the item's own `a` value.
            String title =
                    this.currentItem.c.equals(bookmarkModel.t())
                            ? this.context.getString(accountMode ? 2132019619 : 2132019618)
                            : this.currentItem.a;
            propertyModel.s(ResizePolicies.primaryPolicy, title);
            BookmarkId currentId = this.currentItem.c;
            boolean blockedBySearch = searchMode && !BookmarkChecks.isEditable(bookmarkModel, currentId);
            boolean blockedBySort = this.isSortable && !BookmarkChecks.isAccessible(bookmarkModel, currentId);
            boolean blockedBySelection = this.hasSelection && Objects.equals(currentId, this.selectedId);
            // Passes false if any one of three cases holds: search mode with a non-editable
            // folder, a sortable list with an inaccessible folder, or a selection whose id equals
            // this folder's. For example, search mode on a non-editable folder gives false even
            // when the other two cases do not apply.
            propertyModel.o(ResizePolicies.strictPolicy, (blockedBySearch || blockedBySort || blockedBySelection) ? false : true);
        }
        BookmarkItem bookmarkItem = this.currentItem;
        if (bookmarkItem != null) {
            // Editability of the folder is computed a second time here and passed as a boxed
            // Boolean under unboundedPolicy.
            Boolean editable = BookmarkChecks.isEditable(bookmarkModel, bookmarkItem.c);
            propertyModel.s(ResizePolicies.unboundedPolicy, editable);
        }
        BookmarkItem accountItem = this.currentItem;
        if (accountItem != null && accountMode) {
            // In account mode the value is false only when the folder's id equals t() while isRoot
            // is false, and true otherwise. Outside account mode lenientPolicy is left untouched.
            if (accountItem.c.equals(bookmarkModel.t()) && !this.isRoot) {
                showAccountState = false;
            }
            propertyModel.o(ResizePolicies.lenientPolicy, showAccountState);
        }
        BookmarkListBuilder listBuilder = this.sorter;
        BookmarkQueryHelper queryHelper = listBuilder.bridgeHelper;
        BookmarkModel queryModel = queryHelper.bookmarkModel;
        // The id equal to t() takes its entries from u(511), and any other id from l(bookmarkId).
        // toEntries wraps the results as BookmarkListEntry objects.
        ArrayList<BookmarkListEntry> entries = queryHelper.toEntries(bookmarkId.equals(queryModel.t()) ? queryModel.u(511) : queryModel.l(bookmarkId));
        ArrayList<BookmarkListEntry> filtered = new ArrayList<>();
        for (BookmarkListEntry entry : entries) {
            BookmarkItem entryItem = entry.bookmarkItem;
            // An entry is kept only if it has an item, that item's d flag is set, and isAccessible
            // accepts its id, so the sorting below sees only those entries.
            if (entryItem != null
                    && entryItem.d
                    && BookmarkChecks.isAccessible(queryModel, entryItem.c)) {
                filtered.add(entry);
            }
        }
        boolean isRootFolder = bookmarkId.equals(listBuilder.bookmarkModel.t());
        // The root folder with the check enabled is ordered by a BookmarkPositionComparator bound
        // to the builder; every other case uses the builder's sortItems.
        if (BookmarkChecks.isEnabled() && isRootFolder) {
            BookmarkPositionComparator bookmarkPositionComparator = new BookmarkPositionComparator();
            bookmarkPositionComparator.modelHolder = listBuilder;
            Collections.sort(filtered, bookmarkPositionComparator);
        } else {
            listBuilder.sortItems(filtered);
        }
        if (isRootFolder) {
            // Collections.sort is stable, so this second pass for the root keeps the earlier order
            // among entries that BookmarkEntryComparator rates equal. The pass runs before
            // addShoppingSection extends the list.
            Collections.sort(filtered, new BookmarkEntryComparator());
            listBuilder.addShoppingSection(filtered);
        }
        // The list is cleared and rebuilt in full, so all earlier rows and their models are
        // dropped on each call.
        itemList.clear();
        for (BookmarkListEntry entry : filtered) {
            BookmarkItem entryItem = entry.bookmarkItem;
            int type = entry.type;
            // Entries with no item are not checked against excludedIds. An entry whose id appears
            // there is skipped, matched by equals through ArrayList.contains.
            if (entryItem == null || !this.excludedIds.contains(entryItem.c)) {
                WritableModelKey entryKey = SlotRegistry3.secondarySlot;
                ListItem3 listItem;
                // Type 2 entries get a model built from SlotRegistry3.slots that holds only the
                // entry. All other types need a non-null item, because its id feeds the row model
                // factory.
                if (type == 2) {
                    PropertyModel headerModel = new PropertyModel(SlotRegistry3.slots);
                    headerModel.s(entryKey, entry);
                    listItem = new ListItem3(headerModel, type);
                } else {
                    BookmarkId itemId = entry.bookmarkItem.c;
                    PropertyModel rowModel = this.rowModelFactory.createRowModel(itemId);
                    rowModel.s(entryKey, entry);
                    rowModel.q(PropertyKeys12.keyZ, 2131297992);
                    rowModel.p(PropertyKeys12.keyY, 0);
                    // The runnable captures this mediator and the row's id, which binds each row's
                    // action to this instance.
                    BookmarkActionRunnable bookmarkActionRunnable = new BookmarkActionRunnable();
                    bookmarkActionRunnable.mediator = this;
                    bookmarkActionRunnable.bookmarkId = itemId;
                    rowModel.s(PropertyKeys12.keyW, bookmarkActionRunnable);
                    rowModel.s(PropertyKeys12.keyX, new RowSecondaryAction());
                    // In search mode the row flag follows editability. Outside search mode, ids
                    // equal to i() or p() take isSelectAll and all other ids follow isAccessible.
                    // So an item equal to i() gets false when isSelectAll is false, even if it is
                    // accessible.
                    rowModel.o(
                            PropertyKeys12.keyA,
                            searchMode
                                    ? BookmarkChecks.isEditable(bookmarkModel, itemId)
                                    : (itemId.equals(bookmarkModel.i())
                                                    || itemId.equals(bookmarkModel.p()))
                                            ? this.isSelectAll
                                            : BookmarkChecks.isAccessible(bookmarkModel, itemId));
                    listItem = new ListItem3(rowModel, type);
                }
                itemList.add(listItem);
            }
        }
    }

    /**
     * Returns false without reloading when there is no current item or its id equals t().
     * Otherwise it reloads the list from the item's `e` id and returns true.
     */
    public final boolean selectParentIfRoot() {
        BookmarkItem bookmarkItem = this.currentItem;
        if (bookmarkItem == null || bookmarkItem.c.equals(this.bookmarkModel.t())) {
            return false;
        }
        updateFolder(this.currentItem.e);
        return true;
    }
}
