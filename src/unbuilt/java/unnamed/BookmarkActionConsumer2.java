/*
 * Runs one of three bookmark bar actions, chosen by an action byte, given a profile and a bookmark
 * model. Action 0 opens the overflow menu with the bookmarks that do not fit in the visible bar.
 * Action 1 sets up the coordinator's icon loader, list model, folder observer and optional actor
 * bridge. Any other value adds the current tab to a folder. The coordinator field must be set
 * before accept runs.
 */
package unnamed;

import android.app.Activity;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BiConsumer;

import org.chromium.chrome.browser.bookmarks.BookmarkModel;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.components.bookmarks.BookmarkId;

public final class BookmarkActionConsumer2 implements BiConsumer {
    public final byte action;
    public BookmarkBarCoordinator coordinator;

    public BookmarkActionConsumer2(byte b) {
        action = b;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        int i = action;
        BookmarkBarCoordinator coordinator = this.coordinator;
        switch (i) {
            case 0: {
                Profile profile = (Profile) obj;
                BookmarkModel bookmarkModel = (BookmarkModel) obj2;
                ArrayList bookmarks = BookmarkBarUtils.getBarBookmarks(bookmarkModel);
                // The visible count marks the first bar bookmark not shown, e.g. 10 bookmarks with
                // 6 visible send indices 6 to 9 to the overflow; if every bookmark fits, the
                // overflow list is empty.
                int start = coordinator.itemLayout.getVisibleCount();
                List emptyList = new ArrayList<>();
                ItemList8 items = coordinator.buildOverflowItems(
                        bookmarkModel,
                        start < bookmarks.size() ? bookmarks.subList(start, bookmarks.size()) : emptyList);
                FrameLayout frameLayout = coordinator.overflowButtonHolder.view;
                // Without the overflow button's view there is no anchor, so the click is not
                // recorded and the menu is not shown.
                if (frameLayout != null) {
                    BookmarkBarPrefs.recordClick(3);
                    coordinator.overflowMenu.show(frameLayout, items, profile.isOffTheRecord());
                }
                return;
            }
            case 1: {
                Profile profile = (Profile) obj;
                BookmarkModel bookmarkModel = (BookmarkModel) obj2;
                Activity activity = coordinator.activity;
                coordinator.iconLoader = new PowerBookmarkIconLoader(
                        profile, activity, bookmarkModel, ImageFetcherFactory.create(
                                profile.getProfileKey(),
                                ImageFetcherConfig.DEFAULT), AvatarDrawables.createAvatarParams(activity));
                BookmarkListModel bookmarkListModel = new BookmarkListModel();
                // Both lists start as the same empty list before the model is passed to the
                // bookmark model and refreshed.
                List emptyList = Collections.EMPTY_LIST;
                bookmarkListModel.items = emptyList;
                bookmarkListModel.displayedItems = emptyList;
                bookmarkListModel.coordinator = coordinator;
                bookmarkListModel.model = bookmarkModel;
                // The list model is handed to the bookmark model's b() before its first refresh;
                // the folder observer below follows the same order.
                bookmarkModel.b(bookmarkListModel);
                bookmarkListModel.refresh();
                // The observer watches the folder returned by o() and reports to the list model,
                // which keeps a reference back to it.
                BookmarkId folderId = bookmarkModel.o();
                BookmarkFolderObserver folderObserver = new BookmarkFolderObserver();
                folderObserver.active = true;
                folderObserver.folderId = folderId;
                folderObserver.model = bookmarkModel;
                folderObserver.listener = bookmarkListModel;
                bookmarkModel.b(folderObserver);
                folderObserver.refresh();
                bookmarkListModel.folderObserver = folderObserver;
                coordinator.listModel = bookmarkListModel;
                Object actorCoordinator = coordinator.actorSupplier.value;
                // The actor bridge is built only when the actor supplier holds a value.
                if (actorCoordinator != null) {
                    coordinator.actorBridge = new BookmarkActorBridge(activity, bookmarkModel, (ActorCoordinator) actorCoordinator);
                }
                return;
            }
            default: {
                Profile profile = (Profile) obj;
                BookmarkModel bookmarkModel = (BookmarkModel) obj2;
                // Records click 4 and adds the tab from the tab supplier to the folder returned by
                // y(), using the edit utils from their supplier.
                BookmarkBarPrefs.recordClick(4);
                ((BookmarkEditUtils) coordinator.editUtilsSupplier.value).addTabToFolder(
                        coordinator.activity, (Tab) coordinator.tabSupplier.value, profile, bookmarkModel.y());
            }
        }
    }
}
