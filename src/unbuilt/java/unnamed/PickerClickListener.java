/*
 * A click listener for a bookmark context menu whose action byte selects one of three branches.
 * Each branch records a menu action and submits a BookmarkSortTask carrying the items list to the
 * builder's sort helper. It then runs the builder's dismiss callback.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public final class PickerClickListener implements View.OnClickListener {
    public ArrayList items;
    public BookmarkContextMenuBuilder builder;
    public final byte action;

    public PickerClickListener(byte action) {
        this.action = action;
    }

    @Override
    public final void onClick(View v2) {
        // Action 0 records menu action 0 with task variant 2, and action 1 records 1 with variant
        // 1. Any other value records 2 with variant 0.
        byte b = action;
        if (b != 0) {
            BookmarkContextMenuBuilder contextMenuBuilder = this.builder;
            ArrayList manageableVideoIds = this.items;
            if (b != 1) {
                // The recorded action is logged before the task is built, so it is counted even if
                // submit throws.
                contextMenuBuilder.recordMenuAction(2);
                BookmarkSortHelper bookmarkSortHelper = contextMenuBuilder.sortDelegate;
                BookmarkSortTask pickerButtons = new BookmarkSortTask((byte) 0);
                pickerButtons.helper = bookmarkSortHelper;
                pickerButtons.items = manageableVideoIds;
                // Dismissal happens only after submit returns. The dismissCallback must be a
                // DismissRunnable, or the cast throws ClassCastException.
                bookmarkSortHelper.submit(pickerButtons);
                ((DismissRunnable) contextMenuBuilder.dismissCallback).run();
            } else {
                contextMenuBuilder.recordMenuAction(1);
                BookmarkSortHelper bookmarkSortHelper2 = contextMenuBuilder.sortDelegate;
                BookmarkSortTask pickerButtons2 = new BookmarkSortTask((byte) 1);
                pickerButtons2.helper = bookmarkSortHelper2;
                pickerButtons2.items = manageableVideoIds;
                bookmarkSortHelper2.submit(pickerButtons2);
                ((DismissRunnable) contextMenuBuilder.dismissCallback).run();
            }
        } else {
            BookmarkContextMenuBuilder bookmarkContextMenuBuilder = this.builder;
            ArrayList manageableVideoList = this.items;
            bookmarkContextMenuBuilder.recordMenuAction(0);
            BookmarkSortHelper bookmarkSortHelper3 = bookmarkContextMenuBuilder.sortDelegate;
            BookmarkSortTask pickerButtons3 = new BookmarkSortTask((byte) 2);
            pickerButtons3.helper = bookmarkSortHelper3;
            pickerButtons3.items = manageableVideoList;
            // The same order applies here as in the other branches: record, submit, then dismiss.
            bookmarkSortHelper3.submit(pickerButtons3);
            ((DismissRunnable) bookmarkContextMenuBuilder.dismissCallback).run();
        }
    }
}
