/*
 * Builds the context menu for the tab that tabModel.n returns for the Integer argument. Four items
 * are added in fixed order: a pin item, a bookmark item and two unconditional entries. Each item's
 * incognito field is set from the tab's e() result, and nothing is added when the lookup returns
 * null. recordAction logs menu events under a shared prefix, and getMenuWidth reads a dimension
 * resource through mActivity.
 */
package unnamed;

import J.N;

import android.app.Activity;

import java.util.function.Supplier;

import org.chromium.chrome.browser.bookmarks.BookmarkBridge;
import org.chromium.chrome.browser.bookmarks.BookmarkModel;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tabmodel.TabModel;
import org.chromium.components.collaboration.CollaborationServiceImpl;
import org.chromium.components.tab_group_sync.TabGroupSyncServiceImpl;
import org.chromium.url.GURL;

public final class PinnedTabContextMenu extends TabGroupActionPresenter {
    public Activity mActivity;
    public TabModel mTabModel;
    public BookmarkModel mBookmarkModel;

    public PinnedTabContextMenu(
            int i,
            ItemTouchListener3 itemTouchListener,
            Supplier supplier,
            NullableValueSource valueSource,
            TabGroupSyncServiceImpl tabGroupSyncServiceImpl,
            CollaborationServiceImpl collaborationServiceImpl,
            Activity activity) {
        super(i, itemTouchListener, supplier, valueSource, tabGroupSyncServiceImpl, collaborationServiceImpl, activity);
    }

    @Override
    public final int getMenuWidth() {
        return this.mActivity.getResources().getDimensionPixelSize(2131234598);
    }

    @Override
    public void populateItems(ItemList8 itemList, Object obj) {
        int i;
        ListItem3 pinItem;
        ListItem3 buildDivider;
        int intValue = (Integer) obj;
        TabModel tabModel = this.mTabModel;
        Tab n = tabModel.n(intValue);
        if (n == null) {
            return;
        }
        boolean e = n.e();
        // The pinned state comes from PinnedTabsChecker over the activity, host and model with a
        // null argument, not from the tab itself.
        boolean isPinned = new PinnedTabsChecker(this.mActivity, this.mHost, tabModel).check(null);
        i = 2132020323;
        if (!isPinned) {
            ListMenuItemBuilder builder = new ListMenuItemBuilder();
            builder.titleId = 2132020323;
            builder.iconId = 2130772189;
            builder.itemId = 2131297637;
            builder.incognito = e;
            pinItem = builder.build();
        } else {
            // Both pin branches share item id 2131297637, so the click handler sees one id and
            // only the title and icon differ. Within this branch, a tab with a group id gets one
            // title and any other tab gets the third.
            if (n.getTabGroupId() != null) {
                i = 2132020375;
            } else if (isPinned) {
                i = 2132020322;
            }
            ListMenuItemBuilder builder = new ListMenuItemBuilder();
            builder.titleId = i;
            builder.iconId = 2130772191;
            builder.itemId = 2131297637;
            builder.incognito = e;
            pinItem = builder.build();
        }
        itemList.add(pinItem);
        BookmarkBridge bookmarkBridge = this.mBookmarkModel;
        GURL url = n.Z();
        long nativePtr = bookmarkBridge.c;
        // Without a native bridge the query is treated as false.
        boolean isBookmarked = nativePtr == 0L ? false : N.ZJO(5, nativePtr, url);
        // Bookmarked and unbookmarked tabs get different item ids, 2131297591 and 2131297590, so a
        // handler can tell the two actions apart.
        if (isBookmarked) {
            ListMenuItemBuilder builder2 = new ListMenuItemBuilder();
            builder2.titleId = 2132019376;
            builder2.iconId = 2130773158;
            builder2.itemId = 2131297591;
            builder2.incognito = e;
            buildDivider = builder2.build();
        } else {
            ListMenuItemBuilder builder3 = new ListMenuItemBuilder();
            builder3.titleId = 2132018089;
            builder3.iconId = 2130772183;
            builder3.itemId = 2131297590;
            builder3.incognito = e;
            buildDivider = builder3.build();
        }
        itemList.add(buildDivider);
        ListMenuItemBuilder builder4 = new ListMenuItemBuilder();
        builder4.titleId = 2132022865;
        builder4.iconId = 2130775923;
        builder4.itemId = 2131297322;
        builder4.incognito = n.e();
        ListItem3 item = builder4.build();
        itemList.add(item);
        ListMenuItemBuilder builder5 = new ListMenuItemBuilder();
        builder5.titleId = 2132018880;
        builder5.iconId = 2130772739;
        builder5.itemId = 2131297743;
        builder5.incognito = e;
        ListItem3 item2 = builder5.build();
        itemList.add(item2);
    }

    public static void recordAction(String str) {
        // For example, recordAction("Pin") logs "TabSwitcher.PinnedTabs.ContextMenu.Pin".
        EventLogger.logEvent("TabSwitcher.PinnedTabs.ContextMenu.".concat(str));
    }
}
