/*
 * Runs one of three jobs on a bookmark row, chosen by the mode byte fixed at construction. The
 * holder must be set before run is called. Mode 0 starts a drag, mode 1 finishes one, and any
 * other mode hides a row view when its item is neither selected nor pending selection.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.chromium.components.bookmarks.BookmarkId;

public final class BookmarkFolderTask implements Runnable {
    public BookmarkViewHolder holder;
    public final byte mode;

    public BookmarkFolderTask(byte b) {
        this.mode = b;
    }

    @Override
    public final void run() {
        byte b = this.mode;
        BookmarkViewHolder viewHolder = this.holder;
        if(b != 0) {
            if(b != 1) {
                View view = viewHolder.itemHolder.itemView.findViewById(2130773134);
                // If the view is not found, nothing happens.
                if(view != null) {
                    SelectionTracker selectionTracker = viewHolder.selection;
                    BookmarkId bookmarkId = viewHolder.bookmarkId;
                    if(!selectionTracker.selectedItems.contains(bookmarkId) && !viewHolder.pendingSelection) {
                        view.setVisibility(View.GONE);
                        return;
                    }
                }
            }
            else {
                viewHolder.finishDrag();
            }

            return;
        }

        BookmarkId draggedId = viewHolder.bookmarkId;
        viewHolder.dragStarted = true;
        BookmarkSelectionFilter selectionFilter = viewHolder.selection;
        // Without a selection or an id, only the drag flag and the delayed hide apply.
        if(selectionFilter != null && draggedId != null) {
            RecyclerView recyclerView = viewHolder.recyclerView;
            if(recyclerView != null) {
                // Keeps the RecyclerView's parents from taking over the touch stream during the
                // drag.
                recyclerView.requestDisallowInterceptTouchEvent(true);
            }

            selectionFilter.toggleSelection(draggedId);
        }

        // The hide runnable is posted 100 ms later whether or not the selection changed.
        viewHolder.handler.postDelayed(viewHolder.hideRunnable, 100L);
    }
}
