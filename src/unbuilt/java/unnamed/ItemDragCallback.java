/*
 * Drag-reorder callback for a RecyclerView list of bookmark items. A holder can move only while
 * enabled and only if its state in holders passes a DragPredicate. onSelectedChanged starts a
 * drag: it records the holder and start position, tells listeners true, raises elevation and shows
 * the grabbing pointer. clearView undoes each of those steps and tells listeners false, and onMove
 * reorders the adapter. Long-press drag is off, so a drag only begins when started explicitly.
 */
package unnamed;

import android.util.SparseArray;
import android.view.PointerIcon;

import androidx.recyclerview.widget.RecyclerView;

import java.util.function.BiFunction;

public final class ItemDragCallback extends SwipeCallback {
    public ItemList8 adapter;
    public boolean dragging;
    public BookmarkDragState dragState;
    public float elevation;
    public ObserverList2 listeners;
    public RecyclerView recyclerView;
    public ViewHolderBase selectedHolder;
    public int selectedPosition;
    public boolean enabled;
    public SparseArray holders;

    @Override
    public final boolean canDropOver(ViewHolderBase viewHolderBase, ViewHolderBase viewHolderBase2) {
        // Both the dragged holder and the holder under it must pass predicate kind 1.
        return matchesHolder(viewHolderBase, new DragPredicate((byte) 1)) && matchesHolder(viewHolderBase2, new DragPredicate((byte) 1));
    }

    @Override
    public final void clearView(RecyclerView recyclerView, ViewHolderBase viewHolderBase) {
        super.clearView(recyclerView, viewHolderBase);
        // Resets the pointer icons that onSelectedChanged set on the list and on every child.
        recyclerView.setPointerIcon(null);
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            recyclerView.getChildAt(i).setPointerIcon(null);
        }
        // When the item ended somewhere other than its start position and the list's s0 flag is
        // set, notification is posted to the list's queue rather than run now; e.g. start at 2 and
        // drop at 5 posts it.
        if (viewHolderBase.getBindingAdapterPosition() != this.selectedPosition && recyclerView.s0) {
            ListenerNotifierTask listenerNotifierTask = new ListenerNotifierTask();
            listenerNotifierTask.target = this;
            recyclerView.post(listenerNotifierTask);
        }
        // Clearing the selection lets getMovementFlags allow other holders again.
        this.selectedHolder = null;
        ObserverList2 observerList2 = this.listeners;
        observerList2.getClass();
        ObserverIterator observerIterator = new ObserverIterator(observerList2);
        while (observerIterator.hasNext()) {
            ((StateObserver) observerIterator.next()).onStateChanged(false);
        }
        ElevationAnimations.animate(false, viewHolderBase.itemView, 0, this.elevation).start();
    }

    @Override
    public final int getMovementFlags(ViewHolderBase viewHolderBase) {
        ViewHolderBase viewHolderBase2 = this.selectedHolder;
        // Gives 0 when another holder is mid-drag or predicate kind 0 fails, and 3 otherwise;
        // while holder A is selected, holder B gets 0 and A keeps 3.
        return SwipeCallback.makeFlags((viewHolderBase2 != viewHolderBase && viewHolderBase2 != null) || !matchesHolder(viewHolderBase, new DragPredicate((byte) 0)) ? 0 : 3);
    }

    @Override
    public final boolean isItemViewSwipeEnabled() {
        BookmarkDragState bookmarkDragState;
        // Swipe is on only while dragging, with a drag state, the default sort order, reordering
        // allowed by preferences, and this callback enabled.
        if (this.dragging && (bookmarkDragState = this.dragState) != null) {
            BookmarkSortOrderChecker bookmarkSortOrderChecker = bookmarkDragState.delegate.sortChecker;
            if (bookmarkSortOrderChecker.isBookmarkSortDefault() && bookmarkSortOrderChecker.preferences.isReorderAllowed() && this.enabled) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, ViewHolderBase viewHolderBase, ViewHolderBase viewHolderBase2) {
        int bindingAdapterPosition = viewHolderBase.getBindingAdapterPosition();
        int bindingAdapterPosition2 = viewHolderBase2.getBindingAdapterPosition();
        // Dropping on the same position changes nothing and reports no move.
        if (bindingAdapterPosition == bindingAdapterPosition2) {
            return false;
        }
        this.adapter.moveItem(bindingAdapterPosition, bindingAdapterPosition2);
        return true;
    }

    @Override
    public final void onSelectedChanged(ViewHolderBase viewHolderBase, int actionState) {
        // Only action state 2 starts a drag, and a repeat call for the same holder is ignored so
        // listeners are not told twice.
        if (actionState != 2 || this.selectedHolder == viewHolderBase) {
            return;
        }
        this.selectedHolder = viewHolderBase;
        // The start position is kept so clearView can tell whether the item actually moved.
        this.selectedPosition = viewHolderBase.getBindingAdapterPosition();
        ObserverList2 observerList2 = this.listeners;
        observerList2.getClass();
        ObserverIterator observerIterator = new ObserverIterator(observerList2);
        while (observerIterator.hasNext()) {
            ((StateObserver) observerIterator.next()).onStateChanged(true);
        }
        ElevationAnimations.animate(true, viewHolderBase.itemView, 0, this.elevation).start();
        RecyclerView recyclerView = this.recyclerView;
        // With no RecyclerView attached the drag still proceeds, but the pointer icon is left
        // alone.
        if (recyclerView != null) {
            // The grabbing icon is shown on the list and every child during the drag.
            PointerIcon systemIcon = PointerIcon.getSystemIcon(recyclerView.getContext(), PointerIcon.TYPE_GRABBING);
            this.recyclerView.setPointerIcon(systemIcon);
            for (int i = 0; i < this.recyclerView.getChildCount(); i++) {
                this.recyclerView.getChildAt(i).setPointerIcon(systemIcon);
            }
        }
    }

    public final boolean matchesHolder(ViewHolderBase viewHolderBase, BiFunction biFunction) {
        BookmarkItemState bookmarkItemState;
        // The state is looked up by the holder's previous position, while the payload is read at
        // its current binding position; a disabled callback or a missing state yields false.
        if (this.enabled && (bookmarkItemState = (BookmarkItemState) this.holders.get(viewHolderBase.prevPosition)) != null) {
            int bindingAdapterPosition = viewHolderBase.getBindingAdapterPosition();
            return ((Boolean) biFunction.apply(bookmarkItemState, ((ListItem3) this.adapter.items.get(bindingAdapterPosition)).payload)).booleanValue();
        }
        return false;
    }
}
