/*
 * Drives a RecyclerView from outside. fling and getVelocityOffset choose the vertical or
 * horizontal axis by asking the view's m0 which way it can scroll, and onUpdate forwards an
 * adapter operation's range to m0 according to its command code. The position methods walk every
 * holder behind d0's unfiltered children, hidden ones included, and then every holder in the
 * RecyclerCache's cachedViews, shifting or flagging positions, and most of them finish by setting
 * a flag field on the view. findHiddenViewHolder looks a holder up by position, and removeChildAt
 * detaches one child.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Flings a {@link RecyclerView} and applies adapter updates to the positions of its children.
 */
public final class RecyclerScrollAdapter implements FlingTarget {
    /**
     * Must be set before any method runs, because every method dereferences it.
     */
    public RecyclerView recyclerView;
    @Override
    public final boolean fling(float velocityX) {
        // Only one axis gets the velocity: vertical when m0 can scroll vertically, otherwise
        // horizontal, otherwise neither; the cast truncates, so 1200.7f becomes 1200.
        int scrollarg = (int) velocityX;
        int scrollarg2 = 0;
        RecyclerView recyclerView = this.recyclerView;
        boolean isOverScroll = recyclerView.m0.canScrollVertically();
        if (isOverScroll) {
            scrollarg = (int) velocityX;
        } else if (recyclerView.m0.canScrollHorizontally()) {
            scrollarg2 = (int) velocityX;
            scrollarg = 0;
        } else {
            scrollarg = 0;
        }
        boolean isterminating;
        // When both axes are zero, as with a speed below 1 or a view that scrolls neither way,
        // nothing is called and false is returned.
        if (scrollarg != 0 || scrollarg2 != 0) {
            recyclerView.K0();
            // The horizontal value comes first here, then the vertical one.
            boolean condition = recyclerView.L(scrollarg2, scrollarg, 0, Integer.MAX_VALUE);
            isterminating = condition;
        } else {
            isterminating = false;
        }
        return isterminating;
    }

    @Override
    public final float getVelocityOffset() {
        // Returns the negated d1 for vertical scrolling, the negated c1 for horizontal and 0 for
        // neither; for example, a c1 of 35.0 gives -35.0.
        float offset = 0.0f;
        RecyclerView recyclerView = this.recyclerView;
        boolean isOverScroll = recyclerView.m0.canScrollVertically();
        if (isOverScroll) {
            offset = recyclerView.d1;
        } else if (recyclerView.m0.canScrollHorizontally()) {
            offset = recyclerView.c1;
        } else {
            return 0.0f;
        }
        return -offset;
    }

    @Override
    public final void stopScroll() {
        recyclerView.K0();
    }

    /**
     * Command codes are single bits: 1 goes to onItemsAdded, 2 to onItemsRemoved, 4 to
     * onItemsUpdated and 8 to onItemsMoved, and any other value is ignored.
     */
    public final void onUpdate(UpdateOperation update) {
        RecyclerView recyclerView = this.recyclerView;
        byte mode = update.command;
        if (mode != 1) {
            if (mode != 2) {
                if (mode == 4) {
                    recyclerView.m0.onItemsUpdated(update.positionStart, update.itemCount);
                } else if (mode == 8) {
                    recyclerView.m0.onItemsMoved(update.positionStart, update.itemCount);
                }
            } else {
                recyclerView.m0.onItemsRemoved(update.positionStart, update.itemCount);
            }
        } else {
            recyclerView.m0.onItemsAdded(update.positionStart, update.itemCount);
        }
    }

    /**
     * Scans attached children for a non-removed holder at index. A visible match ends the scan,
     * and a hidden match is remembered while the scan goes on. If the last match is hidden the
     * result is null, so only a visible holder is ever returned.
     */
    public final ViewHolderBase findHiddenViewHolder(int index) {
        RecyclerView recyclerview = this.recyclerView;
        int length = recyclerview.d0.getUnfilteredChildCount();
        ViewHolderBase recyclerView = null;
        ViewHolderBase viewholder = null;
        int i = 0;
        while (i < length) {
            ViewHolderBase item = RecyclerView.R(recyclerview.d0.getUnfilteredChildAt(i));
            if (item != null && !item.isRemoved() && item.position == index) {
                viewholder = item;
                if (!recyclerview.d0.hiddenViews.contains(item.itemView)) {
                    break;
                }
            }
            i++;
        }
        if (viewholder != null) {
            if (recyclerview.d0.hiddenViews.contains(viewholder.itemView)) {
                int[] positions = RecyclerView.G1;
            } else {
                recyclerView = viewholder;
            }
        }
        return recyclerView;
    }

    /**
     * Flags every holder whose position lies in [positionStart, positionStart + itemCount) with 2;
     * for example, start 3 with count 2 covers positions 3 and 4.
     */
    public final void markPositionsChanged(int positionStart, int itemCount, Object pl) {
        RecyclerView recyclerview = this.recyclerView;
        int length = recyclerview.d0.getUnfilteredChildCount();
        int positionEnd = positionStart + itemCount;
        int i = 0;
        while (i < length) {
            View element = recyclerview.d0.getUnfilteredChildAt(i);
            ViewHolderBase item = RecyclerView.R(element);
            if (item != null && !item.shouldIgnore()) {
                int fullUpdateFlag;
                int flags;
                int index;
                if ((item.position >= positionStart) && ((index = item.position) < positionEnd)) {
                    item.addFlags(2);
                    // A null payload adds 1024, after which no payloads are stored for that
                    // holder.
                    if (pl == null) {
                        item.addFlags(1024);
                    } else {
                        flags = item.flags;
                        fullUpdateFlag = flags & 1024;
                        // Payloads are collected only while 1024 is unset; the list is created
                        // lazily together with its unmodifiable view, which wraps the same list
                        // and so sees later additions.
                        if (!(fullUpdateFlag != 0)) {
                            if ((item).payloads == null) {
                                ArrayList arraylist = new ArrayList();
                                (item).unmodifiablePayloads = Collections.unmodifiableList((item).payloads = arraylist);
                            }
                            (item).payloads.add(pl);
                        }
                    }
                    // The cast requires every matched child to carry ExtendedLayoutParams.
                    ExtendedLayoutParams generatedLayoutParams = (ExtendedLayoutParams) element.getLayoutParams();
                    generatedLayoutParams.insetsDirty = true;
                }
            }
            i = i + 1;
        }
        RecyclerCache recycler = recyclerview.a0;
        ArrayList arraylist = recycler.cachedViews;
        // Walks backwards so that if the entry at cacheIndex leaves the list, the indices still to
        // be visited stay valid.
        int cacheIndex = arraylist.size() - 1;
        while (cacheIndex >= 0) {
            ViewHolderBase item = (ViewHolderBase) arraylist.get(cacheIndex);
            if (item != null) {
                if ((item.position >= positionStart) && (item.position < positionEnd)) {
                    item.addFlags(2);
                    // Cached holders in range are flagged and then passed to recycleCachedViewAt;
                    // unlike attached holders, they get no payload.
                    recycler.recycleCachedViewAt(cacheIndex);
                }
            }
            cacheIndex--;
        }
        // n1 is set even when no holder matched.
        recyclerview.n1 = true;
    }

    /**
     * Adds itemCount to every holder at or after positionStart; for example, start 5 with count 2
     * moves positions 5 and 7 to 7 and 9 and leaves position 4 alone.
     */
    public final void offsetPositionsBy(int positionStart, int itemCount) {
        RecyclerView recyclerview = this.recyclerView;
        int length = recyclerview.d0.getUnfilteredChildCount();
        int i = 0;
        while (i < length) {
            ViewHolderBase element = RecyclerView.R(recyclerview.d0.getUnfilteredChildAt(i));
            if (element != null && !element.shouldIgnore() && element.position >= positionStart) {
                (element).offsetPosition(itemCount, false);
                // Only attached holders set structureChanged, and the cache loop below skips the
                // shouldIgnore check.
                recyclerview.j1.structureChanged = true;
            }
            i = i + 1;
        }
        ArrayList arraylist = recyclerview.a0.cachedViews;
        int size = arraylist.size();
        int cacheIndex = 0;
        while (cacheIndex < size) {
            ViewHolderBase item = (ViewHolderBase) arraylist.get(cacheIndex);
            if (item != null && item.position >= positionStart) {
                item.offsetPosition(itemCount, false);
            }
            cacheIndex++;
        }
        // A layout is requested and m1 is set on every call, whether or not any holder matched.
        recyclerview.requestLayout();
        recyclerview.m1 = true;
    }

    /**
     * Moves the holder at from to to and shifts the ones between by one toward the gap: from 2 to
     * 5 gives +3 at 2 and -1 at 3 to 5, while from 5 to 2 gives -3 at 5 and +1 at 2 to 4.
     */
    public final void movePositions(int from, int to) {
        RecyclerView recyclerview = this.recyclerView;
        int childCount = recyclerview.d0.getUnfilteredChildCount();
        int start;
        int end;
        int offset;
        if (from < to) {
            start = from;
            end = to;
            offset = -1;
        } else {
            end = from;
            start = to;
            offset = 1;
        }
        int i = 0;
        while (i < childCount) {
            ViewHolderBase item = RecyclerView.R(recyclerview.d0.getUnfilteredChildAt(i));
            if (item != null) {
                int index = item.position;
                if (index >= start && index <= end) {
                    // When from equals to, that holder is offset by 0, yet structureChanged is
                    // still set.
                    if (index == from) {
                        item.offsetPosition(to - from, false);
                    } else {
                        item.offsetPosition(offset, false);
                    }
                    recyclerview.j1.structureChanged = true;
                }
            }
            i = i + 1;
        }
        RecyclerCache recycler = recyclerview.a0;
        ArrayList arraylist = recycler.cachedViews;
        // The cache pass repeats the same range and offsets, computed again, on cached holders.
        int cacheOffset = -1;
        int cacheStart;
        int cacheEnd;
        if (from < to) {
            cacheStart = from;
            cacheEnd = to;
        } else {
            cacheEnd = from;
            cacheStart = to;
            cacheOffset = 1;
        }
        int cacheSize = arraylist.size();
        int cacheIndex = 0;
        while (cacheIndex < cacheSize) {
            ViewHolderBase item = (ViewHolderBase) arraylist.get(cacheIndex);
            if (item != null && item.position >= cacheStart && item.position <= cacheEnd) {
                if (item.position == from) {
                    item.offsetPosition(to - from, false);
                } else {
                    item.offsetPosition(cacheOffset, false);
                }
            }
            cacheIndex = cacheIndex + 1;
        }
        recyclerview.requestLayout();
        recyclerview.m1 = true;
    }

    public final void removeChildAt(int index) {
        RecyclerView recyclerview = this.recyclerView;
        // When the child exists, s is called on it and its view animation is cleared; removeViewAt
        // runs either way.
        View child = recyclerview.getChildAt(index);
        if (child != null) {
            recyclerview.s(child);
            child.clearAnimation();
        }
        recyclerview.removeViewAt(index);
    }
}
