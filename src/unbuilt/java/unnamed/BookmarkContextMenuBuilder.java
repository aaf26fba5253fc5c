/*
 * Builds the entries of a bookmark context menu as property-model list items and records menu
 * actions. addBookmarkItems adds the entries for one bookmark and the open entries. addBarItems
 * adds one of three bar layouts chosen by two feature flags: a single move entry, a flyout entry,
 * or the three sort entries from buildSortItems. Each clickable entry gets a listener that holds
 * this builder as its controller and carries a byte code that tells the entries apart; bookmark
 * entries also carry a bookmark id. The context and suppliers are plain fields that must be set
 * before any builder method that reads them runs.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.components.bookmarks.BookmarkId;
import org.chromium.ui.modelutil.PropertyModel;

public final class BookmarkContextMenuBuilder {
    /**
     * When its value is non-null it is read as a Boolean and passed to the sort-order lookup; a
     * null value counts as false.
     */
    public CardObserver flyoutSupplier;
    public Context context;
    public ProfileSupplier profileSupplier;
    /**
     * Its value is cast to the current Tab; null leaves out the incognito entry.
     */
    public CardObserver tabSupplier;
    /**
     * Read only to build the metric name in recordMenuAction.
     */
    public int sortOrder;
    public BookmarkSortHelper sortDelegate;
    public Runnable dismissCallback;

    /**
     * Fills a property map with text, item id, click listener and a flag: the fourth argument
     * picks the REPEATED_TYPE resource and, only when true, adds a PACKED_TYPE resource, while the
     * fifth sets ONEOF_TYPE. The map is wrapped with view type 1. Callers pass their own flags
     * into these slots, so go by position, not by the parameter names.
     */
    public static ListItem3 buildListItem(int itemId, View.OnClickListener clickListener, String text, boolean isSelected, boolean isLandscape) {
        // The key map is built from the full ALL_TYPES key list before the entries below are put
        // in.
        Map propertyKeys = PropertyModel.b(Arrays.asList(TypeRegistry3.ALL_TYPES));
        propertyKeys.put(TypeRegistry3.STRING_TYPE, text);
        propertyKeys.put(TypeRegistry3.UINT64_TYPE, Integer.valueOf(itemId));
        propertyKeys.put(TypeRegistry3.REPEATED_TYPE, Integer.valueOf(isSelected ? 2131165538 : 2131165550));
        propertyKeys.put(TypeRegistry3.ONEOF_TYPE, isLandscape ? Boolean.TRUE : Boolean.FALSE);
        propertyKeys.put(TypeRegistry3.FIXED64_TYPE, clickListener);
        // The PACKED_TYPE entry is only put for the true case; otherwise the map is left without
        // it.
        if (isSelected) {
            propertyKeys.put(TypeRegistry3.PACKED_TYPE, Integer.valueOf(2132084363));
        }
        return new ListItem3(new PropertyModel(propertyKeys), 1);
    }

    /**
     * Appends in a fixed order. When bookmarkId is non-null it first adds entries with codes 11
     * and 0, a DualListPanel item, the entry with code 1 and another DualListPanel item, all bound
     * to bookmarkId and given isLandscape and flag as buildListItem's fourth and fifth arguments.
     * Then the open entries follow, bound to id2 and always given true as the fifth argument.
     * Example: with a null bookmarkId and a null tab, exactly three items are added: open-here, a
     * DualListPanel item, open-in-new-tab.
     */
    public final void addBookmarkItems(ItemList8 itemList, BookmarkId bookmarkId, BookmarkId id2, boolean isLandscape, boolean flag) {
        Context context = this.context;
        if (bookmarkId != null) {
            String titleString = context.getString(2132019036);
            BookmarkMenuClickListener cb = new BookmarkMenuClickListener((byte) 11);
            cb.controller = this;
            cb.bookmarkId = bookmarkId;
            itemList.add(buildListItem(0, cb, titleString, isLandscape, flag));
            String editString = context.getString(2132018652);
            BookmarkMenuClickListener editCb = new BookmarkMenuClickListener((byte) 0);
            editCb.controller = this;
            editCb.bookmarkId = bookmarkId;
            itemList.add(buildListItem(0, editCb, editString, isLandscape, flag));
            itemList.add(DualListPanel.createModel(isLandscape));
            String deleteString = context.getString(2132018650);
            BookmarkMenuClickListener deleteCb = new BookmarkMenuClickListener((byte) 1);
            deleteCb.controller = this;
            deleteCb.bookmarkId = bookmarkId;
            itemList.add(buildListItem(0, deleteCb, deleteString, isLandscape, flag));
            itemList.add(DualListPanel.createModel(isLandscape));
        }
        Tab tab = (Tab) this.tabSupplier.value;
        if (tab != null) {
            // The incognito entry, code 8, needs a current tab whose URL is non-null and whose b
            // field is true.
            if (tab.getUrl() != null && tab.getUrl().b) {
                String openInIncognito = context.getString(2132019022);
                BookmarkMenuClickListener incognitoCb = new BookmarkMenuClickListener((byte) 8);
                incognitoCb.controller = this;
                incognitoCb.bookmarkId = id2;
                itemList.add(buildListItem(0, incognitoCb, openInIncognito, isLandscape, true));
            }
        }
        String openHere = context.getString(2132019021);
        BookmarkMenuClickListener openHereCb = new BookmarkMenuClickListener((byte) 9);
        openHereCb.controller = this;
        openHereCb.bookmarkId = id2;
        itemList.add(buildListItem(0, openHereCb, openHere, isLandscape, true));
        itemList.add(DualListPanel.createModel(isLandscape));
        String openInNewTab = context.getString(2132019048);
        BookmarkMenuClickListener newTabCb = new BookmarkMenuClickListener((byte) 10);
        newTabCb.controller = this;
        newTabCb.bookmarkId = id2;
        itemList.add(buildListItem(0, newTabCb, openInNewTab, isLandscape, true));
    }

    /**
     * Without BookmarksBarNTP it adds only one move entry with item id 2131297740 and returns.
     * With it, a DualListPanel item comes first, followed by either one flyout entry of view type
     * 4 when FlyoutInBookmarksBar is on, or else the three sort entries in order.
     */
    public final void addBarItems(ItemList8 itemList, boolean isLandscape) {
        Context context = this.context;
        FeatureInitializer featureInitializer = FeatureInit.instance;
        y6a flags = zn4.b;
        if (!flags.j("BookmarksBarNTP")) {
            String moveString = context.getString(2132019088);
            BookmarkBarClick bookmarkBarClick = new BookmarkBarClick((byte) 0);
            bookmarkBarClick.controller = this;
            itemList.add(buildListItem(2131297740, bookmarkBarClick, moveString, isLandscape, true));
            return;
        }
        itemList.add(DualListPanel.createModel(isLandscape));
        if (flags.j("FlyoutInBookmarksBar")) {
            String openAs = context.getString(2132018645);
            ValueSupplier12 flyoutClick = new ValueSupplier12();
            flyoutClick.source = this;
            // The flyout listener keeps this builder and the landscape flag.
            flyoutClick.flag = isLandscape;
            Map propertyKeys = PropertyModel.b(Arrays.asList(FlyoutProperties.ALL_KEYS));
            propertyKeys.put(TypeRegistry3.STRING_TYPE, openAs);
            // ONEOF_TYPE is always true here, while isLandscape drives the same REPEATED_TYPE and
            // PACKED_TYPE resources that buildListItem ties to its fourth argument.
            propertyKeys.put(TypeRegistry3.ONEOF_TYPE, Boolean.TRUE);
            propertyKeys.put(FlyoutProperties.CLICK_LISTENER, flyoutClick);
            propertyKeys.put(TypeRegistry3.REPEATED_TYPE, Integer.valueOf(isLandscape ? 2131165538 : 2131165550));
            if (isLandscape) {
                propertyKeys.put(TypeRegistry3.PACKED_TYPE, Integer.valueOf(2132084363));
            }
            itemList.add(new ListItem3(new PropertyModel(propertyKeys), 4));
            return;
        }
        Iterator it = buildSortItems(isLandscape).iterator();
        while (it.hasNext()) {
            ListItem3 listItem3 = (ListItem3) it.next();
            itemList.add(listItem3);
        }
    }

    /**
     * Builds one sort entry through ModelBuilder, with view type 1. It holds the text, a pixel
     * size read from a dimension resource, a resource of 2131297740 when selected or transparent
     * otherwise, a fixed true, the selected flag, itemId and the listener. Unlike buildListItem,
     * ONEOF_TYPE is always true and isLandscape drives the REPEATED_TYPE and PACKED_TYPE
     * resources.
     */
    public final ListItem3 createSortItem(int itemId, View.OnClickListener clickListener, String text, boolean isSelected, boolean isLandscape) {
        Resources resources = this.context.getResources();
        int dimensionPixelSize = resources.getDimensionPixelSize(2131231057);
        ModelBuilder builder = new ModelBuilder(TypeRegistry3.ALL_TYPES);
        Map map = builder.map;
        map.put(TypeRegistry3.STRING_TYPE, text);
        builder.putInt(TypeRegistry3.SINT32_TYPE, dimensionPixelSize);
        builder.putInt(TypeRegistry3.UINT64_TYPE, isSelected ? 2131297740 : android.R.color.transparent);
        builder.putBoolean(TypeRegistry3.INT_KEY_TYPE, true);
        builder.putBoolean(TypeRegistry3.LONG_KEY_TYPE, isSelected);
        builder.putInt(TypeRegistry3.BOOL_KEY_TYPE, itemId);
        builder.putInt(TypeRegistry3.REPEATED_TYPE, isLandscape ? 2131165538 : 2131165550);
        builder.putBoolean(TypeRegistry3.ONEOF_TYPE, true);
        map.put(TypeRegistry3.FIXED64_TYPE, clickListener);
        if (isLandscape) {
            builder.putInt(TypeRegistry3.PACKED_TYPE, 2132084363);
        }
        return new ListItem3(builder.build(), 1);
    }

    /**
     * Returns exactly three entries with ids 0, 1 and 2 and listener codes 1, 2 and 3. The stored
     * order marks which one is selected: 2 selects the first, 0 the second and 1 the third.
     * Example: a stored 0 marks only the entry with id 1, and a value outside 0 to 2 marks none.
     */
    public final ArrayList buildSortItems(boolean isLandscape) {
        Context context = this.context;
        Object flyoutValue = this.flyoutSupplier.value;
        // The profile supplier's result is cast to Profile, and the flyout value goes in as a
        // Boolean, with null read as false.
        int i = BookmarkBarPrefs.getSelectedSortOrder(context, (Profile) this.profileSupplier.get(), flyoutValue != null && ((Boolean) flyoutValue).booleanValue());
        ArrayList items = new ArrayList(3);
        String reorderTitle = context.getString(2132019024);
        BookmarkBarClick cb = new BookmarkBarClick((byte) 1);
        cb.controller = this;
        items.add(createSortItem(0, cb, reorderTitle, i == 2, isLandscape));
        String manualTitle = context.getString(2132019025);
        BookmarkBarClick manualCb = new BookmarkBarClick((byte) 2);
        manualCb.controller = this;
        items.add(createSortItem(1, manualCb, manualTitle, i == 0, isLandscape));
        String alphaTitle = context.getString(2132019043);
        BookmarkBarClick alphaCb = new BookmarkBarClick((byte) 3);
        alphaCb.controller = this;
        items.add(createSortItem(2, alphaCb, alphaTitle, i == 1, isLandscape));
        return items;
    }

    /**
     * A count of 0 returns the plain string stringId. Any other count returns the quantity plural
     * chosen for count, with count as its format argument; for example count 3 formats quantity
     * with 3.
     */
    public final String getCountString(int stringId, int quantity, int count) {
        Context context = this.context;
        if (count == 0) {
            return context.getString(stringId);
        }
        return context.getResources().getQuantityString(quantity, count, Integer.valueOf(count));
    }

    /**
     * Passes action and 10 to gim.j together with a dotted name that has the sort-order name in
     * the middle, for example Bookmarks.BookmarkBar.ContextMenu, then that name, then Action.
     */
    public final void recordMenuAction(int action) {
        String sortName = SortMetricsName.nameFor(this.sortOrder);
        CharSequence[] parts = new CharSequence[3];
        // The array is filled out of index order but joined in index order, so the prefix still
        // comes first.
        parts[1] = sortName;
        parts[0] = "Bookmarks.BookmarkBar.ContextMenu";
        parts[2] = "Action";
        gim.j(action, 10, String.join(".", parts));
    }
}
