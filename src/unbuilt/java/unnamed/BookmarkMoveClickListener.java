/*
 * Click handler for a bookmark context-menu move entry. kind picks the payload shape: nonzero
 * means an ArrayList of items and zero means a single BookmarkId. Either way it records menu
 * action 3, runs a BookmarkMoveTask with the folder name through the builder's sort delegate, then
 * runs the builder's dismiss callback.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

import org.chromium.components.bookmarks.BookmarkId;

public final class BookmarkMoveClickListener
implements View.OnClickListener {
    public final byte kind;
    public BookmarkContextMenuBuilder presenter;
    public Object payload;
    public String folderName;

    public BookmarkMoveClickListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        BookmarkContextMenuBuilder builder = this.presenter;
        if (this.kind != 0) {
            ArrayList list = (ArrayList)this.payload;
            String name = this.folderName;
            builder.recordMenuAction(3);
            BookmarkSortHelper sortHelper = builder.sortDelegate;
            // The task kind is inverted: the list payload uses task kind 0, while the single-id
            // branch below uses 1.
            BookmarkMoveTask task = new BookmarkMoveTask((byte)0);
            task.owner = sortHelper;
            task.target = list;
            task.source = name;
            sortHelper.runTask(task);
            ((DismissRunnable)builder.dismissCallback).run();
            return;
        }
        BookmarkId bookmarkId = (BookmarkId)this.payload;
        String name = this.folderName;
        builder.recordMenuAction(3);
        BookmarkSortHelper sortHelper = builder.sortDelegate;
        BookmarkMoveTask task = new BookmarkMoveTask((byte)1);
        task.owner = sortHelper;
        task.target = bookmarkId;
        task.source = name;
        sortHelper.runTask(task);
        ((DismissRunnable)builder.dismissCallback).run();
    }
}
