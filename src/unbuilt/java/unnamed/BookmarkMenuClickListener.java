/*
 * Handles clicks on a bookmark context menu item. The action byte chosen at construction selects
 * one branch. Each branch records a metric code on the controller, queues a bookmark action or a
 * save-tab action on the controller's sort helper for the stored bookmark id, and then dismisses
 * the menu. The controller and bookmarkId fields must be set before any click.
 */
package unnamed;

import android.view.View;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.components.bookmarks.BookmarkId;
import org.chromium.url.GURL;

public final class BookmarkMenuClickListener implements View.OnClickListener {
    /**
     * Target of every action queued by onClick; it is read at click time, not at construction.
     */
    public BookmarkId bookmarkId;
    /**
     * Dereferenced without a null check in every branch, and its dismissCallback must be a
     * DismissAction or the cast throws.
     */
    public BookmarkContextMenuBuilder controller;
    /**
     * Values 0 to 10 have their own cases; every other byte value, including negative ones, falls
     * to the default branch.
     */
    public final byte action;

    public BookmarkMenuClickListener(byte action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // Every branch follows the same order: record the metric, build and execute the action,
        // then dismiss. Dismissal therefore happens only after the action has been handed to the
        // helper.
        switch(action) {
            case 0:
                // Case 0 records code 5 and runs action variant 3; case 1 records 6 and runs
                // variant 4.
                controller.recordMenuAction(5);
                // sortDelegate is read again on each click, so replacing it on the controller
                // takes effect for the next click.
                BookmarkSortHelper sortHelper0 = controller.sortDelegate;
                BookmarkId bookmarkId0 = bookmarkId;
                // The action receives the same helper as its context and the bookmark id, and is
                // executed through that helper.
                BookmarkAction bookmarkAction0 = new BookmarkAction((byte) 3);
                bookmarkAction0.context = sortHelper0;
                bookmarkAction0.bookmarkId = bookmarkId0;
                sortHelper0.execute(bookmarkAction0);
                ((DismissAction) controller.dismissCallback).run();
                return;
            case 1:
                controller.recordMenuAction(6);
                BookmarkSortHelper sortHelper1 = controller.sortDelegate;
                BookmarkId bookmarkId1 = bookmarkId;
                BookmarkAction bookmarkAction1 = new BookmarkAction((byte) 4);
                bookmarkAction1.context = sortHelper1;
                bookmarkAction1.bookmarkId = bookmarkId1;
                sortHelper1.execute(bookmarkAction1);
                ((DismissAction) controller.dismissCallback).run();
                return;
            case 2:
                // Cases 2 and 5 both record 0 but run variants 10 and 8. Likewise, 3 and 6 share
                // code 1 (variants 7 and 9), and 4 and 7 share code 2 (variants 5 and 6).
                controller.recordMenuAction(0);
                BookmarkSortHelper sortHelper2 = controller.sortDelegate;
                BookmarkId bookmarkId2 = bookmarkId;
                BookmarkAction bookmarkAction2 = new BookmarkAction((byte) 10);
                bookmarkAction2.context = sortHelper2;
                bookmarkAction2.bookmarkId = bookmarkId2;
                sortHelper2.execute(bookmarkAction2);
                ((DismissAction) controller.dismissCallback).run();
                return;
            case 3:
                controller.recordMenuAction(1);
                BookmarkSortHelper sortHelper3 = controller.sortDelegate;
                BookmarkId bookmarkId3 = bookmarkId;
                BookmarkAction bookmarkAction3 = new BookmarkAction((byte) 7);
                bookmarkAction3.context = sortHelper3;
                bookmarkAction3.bookmarkId = bookmarkId3;
                sortHelper3.execute(bookmarkAction3);
                ((DismissAction) controller.dismissCallback).run();
                return;
            case 4:
                controller.recordMenuAction(2);
                BookmarkSortHelper sortHelper4 = controller.sortDelegate;
                BookmarkId bookmarkId4 = bookmarkId;
                BookmarkAction bookmarkAction4 = new BookmarkAction((byte) 5);
                bookmarkAction4.context = sortHelper4;
                bookmarkAction4.bookmarkId = bookmarkId4;
                sortHelper4.execute(bookmarkAction4);
                ((DismissAction) controller.dismissCallback).run();
                return;
            case 5:
                controller.recordMenuAction(0);
                BookmarkSortHelper sortHelper5 = controller.sortDelegate;
                BookmarkId bookmarkId5 = bookmarkId;
                BookmarkAction bookmarkAction5 = new BookmarkAction((byte) 8);
                bookmarkAction5.context = sortHelper5;
                bookmarkAction5.bookmarkId = bookmarkId5;
                sortHelper5.execute(bookmarkAction5);
                ((DismissAction) controller.dismissCallback).run();
                return;
            case 6:
                controller.recordMenuAction(1);
                BookmarkSortHelper sortHelper6 = controller.sortDelegate;
                BookmarkId bookmarkId6 = bookmarkId;
                BookmarkAction bookmarkAction6 = new BookmarkAction((byte) 9);
                bookmarkAction6.context = sortHelper6;
                bookmarkAction6.bookmarkId = bookmarkId6;
                sortHelper6.execute(bookmarkAction6);
                ((DismissAction) controller.dismissCallback).run();
                return;
            case 7:
                controller.recordMenuAction(2);
                BookmarkSortHelper sortHelper7 = controller.sortDelegate;
                BookmarkId bookmarkId7 = bookmarkId;
                BookmarkAction bookmarkAction7 = new BookmarkAction((byte) 6);
                bookmarkAction7.context = sortHelper7;
                bookmarkAction7.bookmarkId = bookmarkId7;
                sortHelper7.execute(bookmarkAction7);
                ((DismissAction) controller.dismissCallback).run();
                return;
            case 8:
                controller.recordMenuAction(7);
                BookmarkSortHelper sortHelper8 = controller.sortDelegate;
                BookmarkId bookmarkId8 = bookmarkId;
                // Case 8 records 7 and reads the current tab from the helper's tab holder. With no
                // tab nothing is saved, but the menu is still dismissed.
                Tab tab = (Tab) sortHelper8.tabHolder.value;
                if(tab != null) {
                    String title = tab.getTitle();
                    GURL url = tab.getUrl();
                    // The URL must be non-null, have its b field true and have a non-empty a
                    // field; only then are the tab's title and URL saved against the chosen
                    // bookmark.
                    if(url != null && url.b && !url.a.isEmpty()) {
                        SaveTabAction saveTabAction = new SaveTabAction();
                        saveTabAction.context = sortHelper8;
                        saveTabAction.bookmarkId = bookmarkId8;
                        saveTabAction.title = title;
                        saveTabAction.url = url;
                        sortHelper8.execute(saveTabAction);
                    }
                }

                ((DismissAction) controller.dismissCallback).run();
                return;
            case 9:
                // Case 9 records 8 and runs variant 1.
                controller.recordMenuAction(8);
                BookmarkSortHelper sortHelper9 = controller.sortDelegate;
                BookmarkId bookmarkId9 = bookmarkId;
                BookmarkAction bookmarkAction9 = new BookmarkAction((byte) 1);
                bookmarkAction9.context = sortHelper9;
                bookmarkAction9.bookmarkId = bookmarkId9;
                sortHelper9.execute(bookmarkAction9);
                ((DismissAction) controller.dismissCallback).run();
                return;
            case 10:
                // Case 10 records 9 and runs variant 0.
                controller.recordMenuAction(9);
                BookmarkSortHelper sortHelper10 = controller.sortDelegate;
                BookmarkId bookmarkId10 = bookmarkId;
                BookmarkAction bookmarkAction10 = new BookmarkAction((byte) 0);
                bookmarkAction10.context = sortHelper10;
                bookmarkAction10.bookmarkId = bookmarkId10;
                sortHelper10.execute(bookmarkAction10);
                ((DismissAction) controller.dismissCallback).run();
                return;
            default:
                // The default branch records 4 and runs variant 2.
                controller.recordMenuAction(4);
                BookmarkSortHelper sortHelper11 = controller.sortDelegate;
                BookmarkId bookmarkId11 = bookmarkId;
                BookmarkAction bookmarkAction11 = new BookmarkAction((byte) 2);
                bookmarkAction11.context = sortHelper11;
                bookmarkAction11.bookmarkId = bookmarkId11;
                sortHelper11.execute(bookmarkAction11);
                ((DismissAction) controller.dismissCallback).run();
                return;
        }
    }
}
