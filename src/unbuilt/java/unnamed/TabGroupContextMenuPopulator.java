/*
 * Fills a tab group's context menu. populateItems works out an owner type from whether the group
 * found through the sync service is shared and from the collaboration service's b() value. It then
 * adds items whose enabled flag follows the tab model's e() result, an item that differs by owner
 * type, and a trailing disabled item. addTypeItems adds one disabled item for owner type 1 or 2.
 * buildMenuItem is the shared builder.
 */
package unnamed;

import android.app.Activity;

import java.util.function.Supplier;

import org.chromium.base.Token;
import org.chromium.chrome.browser.tabmodel.TabModel;
import org.chromium.components.collaboration.CollaborationServiceImpl;
import org.chromium.components.tab_group_sync.TabGroupSyncServiceImpl;

/**
 * {@link ContextMenuPopulator} for tab groups.
 */
public final class TabGroupContextMenuPopulator extends ContextMenuPopulator {
    public Activity activity;
    /**
     * Passed to refresh() on every onRefresh; nothing in this class assigns it.
     */
    public boolean shouldRefresh;

    /**
     * Sets all four builder fields. The two items built inline below set no enabled flag and keep
     * the builder's default.
     */
    public static ListItem3 buildMenuItem(int titleId, int iconId, int id, boolean enabled) {
        ListMenuItemBuilder builder = new ListMenuItemBuilder();
        builder.titleId = titleId;
        builder.iconId = iconId;
        builder.id = id;
        builder.enabled = enabled;
        return builder.build();
    }

    /**
     * Refreshes the menu.
     */
    @Override
    public final void onRefresh() {
        refresh(shouldRefresh);
    }

    /**
     * Adds the share item for the given owner type.
     */
    @Override
    public final void addTypeItems(ItemList8 list, int highestOwnerType) {
        // Any other owner type, including 0, adds nothing.
        if (highestOwnerType == 1) {
            list.add(buildMenuItem(2132019205,
                    2130773006, 2131297745, false));
        } else if (highestOwnerType == 2) {
            list.add(buildMenuItem(2132020117,
                    2130773847, 2131297745, false));
        }
    }

    @Override
    public final void populateItems(ItemList8 list, Object identifier) {
        Token tabGroupSyncId = (Token) identifier;
        boolean isShared = TabGroupUtils.isShared(TabGroupUtils.findGroup(tabGroupSyncId, tabGroupSyncService));
        int highestOwnerType;
        if (isShared) {
            // Only values 2 through 7 give owner type 1; for example 4 gives 1 and 1 gives 0. An
            // unshared group is always 0.
            switch (collaborationService.b().b) {
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                    highestOwnerType = 1;
                    break;
                default:
                    highestOwnerType = 0;
                    break;
            }
        } else {
            highestOwnerType = 0;
        }
        // isIncognito is passed as the enabled argument, so these items are enabled only when e()
        // returns true.
        boolean isIncognito = ((TabModel) tabModelSupplier.get()).e();
        list.add(buildMenuItem(2132018881,
                    2130772740, 2131297600, isIncognito));
        list.add(buildMenuItem(2132021750,
                    2130773163, 2131297251, isIncognito));
        // Owner type 0 adds one more item, plus a second item when isIncognito is false and the
        // collaboration check a() passes. Owner type 1 adds an item under the same id 2131297302
        // but with a different title.
        if (highestOwnerType == 0) {
            list.add(buildMenuItem(2132022859,
                        2130775913, 2131297615, isIncognito));
            if (!isIncognito &&
                    collaborationService.b().a()) {
                ListMenuItemBuilder builder = new ListMenuItemBuilder();
                builder.titleId = 2132022188;
                builder.iconId = 2130775238;
                builder.id = 2131297302;
                list.add(builder.build());
            }
        } else {
            ListMenuItemBuilder builder = new ListMenuItemBuilder();
            builder.titleId = 2132022568;
            builder.iconId = 2130775238;
            builder.id = 2131297302;
            list.add(builder.build());
        }
        // The trailing disabled item needs a sync service, isIncognito false and owner type 0. It
        // shares its id with the items from addTypeItems.
        if (tabGroupSyncService != null && !isIncognito) {
            if (highestOwnerType == 0) {
                list.add(buildMenuItem(2132019205,
                    2130773008, 2131297745, false));
            }
        }
    }

    /**
     * Returns the resource to show as the action bar menu icon.
     */
    @Override
    public final int getIconResource() {
        return resolveResource(2131234646);
    }

    /**
     * All arguments go to the base constructor; this class's activity and shouldRefresh fields are
     * not set here.
     */
    public TabGroupContextMenuPopulator(int localId, ItemTouchListener3 listener, Supplier tabModelSupplier, NullableValueSource optionalTabModelSupplier, TabGroupSyncServiceImpl tabGroupSyncService, CollaborationServiceImpl collaborationService, Activity activity) {
        super(localId, listener, tabModelSupplier, optionalTabModelSupplier, tabGroupSyncService, collaborationService, activity);
    }
}
