/*
 * Builds PropertyModel-backed list rows for a bookmark UI. One method builds a row whose icon and
 * checked state follow showImportant, and another an action row whose title follows dark mode.
 * buildBookmarkRows looks each ID up in the BookmarkModel and builds a titled row with a
 * RowActionCallback when the item's d is set, or a key-based row with title, ID and a lazy favicon
 * otherwise. destroy clears and drops the pending icon loader.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import org.chromium.chrome.browser.bookmarks.BookmarkModel;
import org.chromium.components.bookmarks.BookmarkId;
import org.chromium.components.bookmarks.BookmarkItem;
import org.chromium.ui.modelutil.PropertyModel;

public final class BookmarkRowViewFactory implements Disposable4 {
    public Context context;
    public BookmarkRowDelegate rowDelegate;
    public PowerBookmarkIconLoader pendingHandle;
    public CardObserver bookmarkDelegate;
    public RowConfigSource profileProvider;
    public CardObserver folderDelegate;

    /**
     * The row uses margin 0, span 2 and the dimension-derived icon size, and is always enabled.
     * Its checked flag mirrors showImportant.
     */
    public final ListItem3 buildRowModel(int groupId, int titleRes, boolean showImportant) {
        Context ctx = this.context;
        int iconSize = ctx.getResources().getDimensionPixelSize(2131231057);
        PropertyModel model = ContextIcons.createRowModel(ctx, this.profileProvider, groupId, titleRes, 0, false);
        model.q(ItemPropertyKeys.iconSizeKey, iconSize);
        model.q(ItemPropertyKeys.spanKey, 2);
        if (showImportant) {
            model.s(ItemPropertyKeys.iconKey, ResourceUtils.getDrawable(ctx, 2131297740));
        } else {
            // Without showImportant, a transparent drawable is set instead of leaving the icon key
            // empty.
            model.s(ItemPropertyKeys.iconKey, new ColorDrawable(Color.TRANSPARENT));
        }
        model.o(ItemPropertyKeys.enabledKey, true);
        model.o(ItemPropertyKeys.checkedKey, showImportant);
        return ContextIcons.wrapItem(model, false);
    }

    public final ListItem3 buildActionRowModel(boolean addEndSpace) {
        Context ctx = this.context;
        int groupId = 2130772228;
        // The title resource follows dark mode, and a marginRes of 0 means no margin resource.
        // addEndSpace is passed to both createRowModel (as a margin) and wrapItem.
        int titleRes = ThemeChecks.isDarkMode(ctx) ? 2132020419 : 2132020335;
        int marginRes = addEndSpace ? 2131297591 : 0;
        PropertyModel model = ContextIcons.createRowModel(ctx, this.profileProvider, groupId, titleRes, marginRes, false);
        return ContextIcons.wrapItem(model, addEndSpace);
    }

    public final ArrayList buildBookmarkRows(ArrayList ids, BookmarkModel bookmarkModel) {
        // Capacity is ids.size(), but skipped IDs leave the list shorter. Rows keep the input
        // order.
        ArrayList result = new ArrayList(ids.size());
        Iterator iter = ids.iterator();
        while (iter.hasNext()) {
            Object id = iter.next();
            BookmarkItem item = bookmarkModel.j((BookmarkId) id);
            // An ID for which the model returns null produces no row, and no error.
            if (item == null) {
                continue;
            }

            ListItem3 row;
            // These rows are wrapped with 4. The callback keeps the model and item so a later
            // action can act on this bookmark.
            if (item.d) {
                Context ctx = this.context;
                RowConfigSource profile = this.profileProvider;
                String title = item.a;
                RowActionCallback callback = new RowActionCallback();
                callback.owner = this;
                callback.model = bookmarkModel;
                callback.item = item;
                PropertyModel val = ContextIcons.createTitledModel(ctx, profile, 2130772486, title, 2131297286, callback, false);
                row = new ListItem3(val, 4);
            } else {
                TextHolder[] keys = BookmarkKeys.allKeys;
                ModelBuilder builder = new ModelBuilder(keys);
                ContextIcons.applyRowDefaults(builder, this.profileProvider, 2130772489, false);
                String title = item.a;
                Map values = builder.properties;
                values.put(ItemPropertyKeys.titleKey, title);
                values.put(BookmarkKeys.bookmarkIdKey, item.c);
                LazyValue3 lazy;
                if (item.d) {
                    OptionListSupplier support = new OptionListSupplier((byte) 1);
                    support.state = this;
                    lazy = new SupplierLazyValue(support, (byte) 1);
                } else {
                    lazy = new ItemLazyValue(this, item);
                }
                values.put(ItemPropertyKeys.faviconKey, lazy);
                builder.setBoolean(ItemPropertyKeys.showDividerKey, !item.d);
                // Rows from this branch are wrapped with 8, unlike the titled rows.
                PropertyModel val = builder.build();
                row = new ListItem3(val, 8);
            }

            result.add(row);
        }

        return result;
    }

    @Override
    public final void destroy() {
        // A second destroy finds the handle null and returns at once.
        if (this.pendingHandle == null) {
            return;
        }
        PowerBookmarkIconLoader handle = this.pendingHandle;
        handle.clearCache();
        this.pendingHandle = null;
    }

}
