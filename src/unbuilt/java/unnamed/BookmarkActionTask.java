package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import org.chromium.components.bookmarks.BookmarkId;
import org.chromium.components.bookmarks.BookmarkItem;

// A task run against a BookmarkPageState.
public final class BookmarkActionTask implements Runnable {
        // The mode of this task:
        //   0: handles the given bookmark id.
        //   1: sets the focus on the given bookmark.
        //   any other value: loads the given task item.
        public final byte mode;

        // A reference back to the owning object.
        public BookmarkPageState manager;

        // The task's argument.
        public Object argument;

        // @param b The mode of this task.
        public BookmarkActionTask(byte b) {
            mode = b;
        }

        @Override
        public final void run() {
            byte mode = this.mode;
            // In an editable model the id is edited. Otherwise folders are selected, other items
            // are deselected, and an unknown id does nothing.
            if (mode == 0) {
                BookmarkPageState page = manager;
                BookmarkId id = (BookmarkId) argument;
                if (page.model.isEditable()) {
                    page.handleEdit(id);
                    return;
                }
                BookmarkModel model = page.bookmarkModel;
                BookmarkItem item = model.getBookmarkById(id);
                if (item != null) {
                    if (item.isFolder) {
                        page.select(id);
                    } else {
                        page.deselect(id);
                    }
                }
            } else if (mode != 1) {
                // Any mode other than 0 or 1 loads the task item's URL, and only when a native
                // page is attached.
                BookmarkPageState page = manager;
                TaskItem item = (TaskItem) argument;
                NativePageBase base = page.nativePage;
                if (base != null) {
                    base.loadUrl(item.url, true);
                }
            } else {
                BookmarkPageState page = manager;
                BookmarkId id = (BookmarkId) argument;

                RecyclerView view = page.recyclerView;

                // Focus is skipped unless the page is visible, the id is still in the model, and
                // it has a position.
                if (!page.visible) return;
                if (!page.model.bookmarkIds.contains(id)) return;

                int pos = page.positionOf(id);
                if (pos < 0) return;

                // An earlier pending focus is cleared before a new one can be stored, so at most
                // one is held.
                if (page.pendingFocus != null) {
                    view.q0(page.pendingFocus);
                    page.pendingFocus = null;
                }
                ViewHolderBase holder = view.I(pos);
                if (holder == null) {
                    // The row is not laid out yet: scroll to it and focus it afterwards.
                    FocusDecoration deco = new FocusDecoration();
                    deco.position = pos;
                    deco.id = id;
                    deco.page = page;
                    page.pendingFocus = deco;
                    view.i(deco);
                    view.w0(pos);
                } else {
                    // The row already exists, so it takes focus at once.
                    holder.itemView.requestFocus();
                }
            }
        }
    }
