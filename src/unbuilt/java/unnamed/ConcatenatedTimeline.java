/*
 * Joins several child Timeline objects into one, mapping each global window or period index to a
 * child index plus a local index through abstract lookups that subclasses supply. Navigation asks
 * the current child first and, when the child has no next or previous window, steps across
 * children in plain order or along the Permutation's order array, skipping children whose timeline
 * is empty. Period uids take the form Pair(childUid, uidInChild): getUidOfPeriod and getPeriod
 * build them, and getPeriodByUid and getIndexOfPeriod take them apart. childCount is fixed at
 * construction from the permutation's length, so the permutation must cover every child.
 */
package unnamed;

import android.util.Pair;

public abstract class ConcatenatedTimeline extends Timeline {
    
    /**
     * Supplies order, the child indexes in shuffled play order, and indexInOrder, used as each
     * child's position within that order; getNextChildIndex and getPreviousChildIndex read both.
     */
    public final Permutation shuffleOrder;
    /**
     * Taken from order.length, so it also bounds unshuffled stepping; zero makes
     * getFirstWindowIndex and getLastWindowIndex return -1 at once.
     */
    public final int childCount;

    public ConcatenatedTimeline(Permutation shuffleOrder) {
        this.shuffleOrder = shuffleOrder;
        childCount = shuffleOrder.order.length;
    }

    @Override
    public int getFirstWindowIndex(boolean shuffleModeEnabled) {
        if (childCount == 0) {
            return -1;
        }
        // Shuffled traversal starts at order[0] and plain traversal at child 0; with order {2,0,1}
        // the shuffled start is child 2. Since childCount equals order.length, the length check
        // passes whenever this line is reached.
        int firstChildIndex = shuffleModeEnabled
                ? (shuffleOrder.order.length > 0 ? shuffleOrder.order[0] : -1)
                : 0;
        // Walks forward until a child has windows. The result is that child's global first window
        // plus its own first window, e.g. 4 + 0 = 4 for a child starting at global window 4.
        while (getTimelineByChildIndex(firstChildIndex).isEmpty()) {
            // Ignore empty children.
            firstChildIndex = getNextChildIndex(firstChildIndex, shuffleModeEnabled);
            if (firstChildIndex == -1) {
                return -1;
            }
        }
        return getFirstWindowIndexByChildIndex(firstChildIndex)
                + getTimelineByChildIndex(firstChildIndex).getFirstWindowIndex(shuffleModeEnabled);
    }

    @Override
    public int getLastWindowIndex(boolean shuffleModeEnabled) {
        if (childCount == 0) {
            return -1;
        }
        // Shuffled traversal ends at the last entry of order and plain traversal at childCount -
        // 1; the loop below walks backwards past empty children.
        int lastChildIndex = shuffleModeEnabled
                ? (shuffleOrder.order.length > 0 ? shuffleOrder.order[shuffleOrder.order.length - 1] : -1)
                : childCount - 1;
        while (getTimelineByChildIndex(lastChildIndex).isEmpty()) {
            // Ignore empty children.
            lastChildIndex = getPreviousChildIndex(lastChildIndex, shuffleModeEnabled);
            if (lastChildIndex == -1) {
                return -1;
            }
        }
        // A child whose windows start at global index 4 and whose last local window is 2 gives 6.
        return getFirstWindowIndexByChildIndex(lastChildIndex)
                + getTimelineByChildIndex(lastChildIndex).getLastWindowIndex(shuffleModeEnabled);
    }

    // Repeat mode 2 wraps around the whole timeline; children are queried with it replaced by 0.
    @Override
    public int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        int childIndex = getChildIndexByWindowIndex(windowIndex);
        int firstWindowIndex = getFirstWindowIndexByChildIndex(childIndex);
        // The child answers in local indexes, so windowIndex is first reduced by the child's first
        // window index; with the child starting at 4, global window 5 becomes local 1.
        int nextWindowIndexInChild = getTimelineByChildIndex(childIndex).getNextWindowIndex(
                windowIndex - firstWindowIndex,
                repeatMode == 2
                        ? 0
                        : repeatMode,
                shuffleModeEnabled);
        // -1 means the child has no next window, so the search moves on to later children, and the
        // first nonempty one yields its first window.
        if (nextWindowIndexInChild == -1) {
            int nextChildIndex = getNextChildIndex(childIndex, shuffleModeEnabled);
            while (nextChildIndex != -1 && getTimelineByChildIndex(nextChildIndex).isEmpty()) {
                // Skip empty children.
                nextChildIndex = getNextChildIndex(nextChildIndex, shuffleModeEnabled);
            }
            if (nextChildIndex != -1) {
                return getFirstWindowIndexByChildIndex(nextChildIndex)
                        + getTimelineByChildIndex(nextChildIndex).getFirstWindowIndex(shuffleModeEnabled);
            }
            // Only after every later child is used up does mode 2 wrap back to the overall first
            // window; any other mode ends with -1.
            if (repeatMode == 2) {
                return getFirstWindowIndex(shuffleModeEnabled);
            }
            return -1;
        }
        // Otherwise the local result is shifted back to a global index, e.g. 4 + 2 = 6.
        return firstWindowIndex + nextWindowIndexInChild;
    }

    @Override
    public int getPreviousWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        int childIndex = getChildIndexByWindowIndex(windowIndex);
        int firstWindowIndex = getFirstWindowIndexByChildIndex(childIndex);
        int previousWindowIndexInChild = getTimelineByChildIndex(childIndex)
                .getPreviousWindowIndex(
                        windowIndex - firstWindowIndex,
                        repeatMode == 2
                                ? 0
                                : repeatMode,
                        shuffleModeEnabled);
        // Mirrors the next-window case: stepping backwards lands on the last window of the
        // previous nonempty child, and mode 2 wraps to the overall last window.
        if (previousWindowIndexInChild == -1) {
            int previousChildIndex = getPreviousChildIndex(childIndex, shuffleModeEnabled);
            while (previousChildIndex != -1
                    && getTimelineByChildIndex(previousChildIndex).isEmpty()) {
                // Skip empty children.
                previousChildIndex = getPreviousChildIndex(previousChildIndex, shuffleModeEnabled);
            }
            if (previousChildIndex != -1) {
                return getFirstWindowIndexByChildIndex(previousChildIndex)
                        + getTimelineByChildIndex(previousChildIndex)
                        .getLastWindowIndex(shuffleModeEnabled);
            }
            if (repeatMode == 2) {
                return getLastWindowIndex(shuffleModeEnabled);
            }
            return -1;
        }
        return firstWindowIndex + previousWindowIndexInChild;
    }

    @Override
    public Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs) {
        int childIndex = getChildIndexByWindowIndex(windowIndex);
        int firstWindowIndex = getFirstWindowIndexByChildIndex(childIndex);
        int firstPeriodIndex = getFirstPeriodIndexByChildIndex(childIndex);
        // Fills the caller's Window in place with the child's data, then rewrites its id and
        // period range in global terms.
        getTimelineByChildIndex(childIndex).getWindow(windowIndex - firstWindowIndex, window,
                defaultPositionProjectionUs);
        Object childUid = getChildUidByChildIndex(childIndex);
        // A window with an id gets Pair(childUid, id), so ids from different children stay
        // distinct; a window whose id equals UNSET_MANIFEST takes the child uid alone.
        window.id = Window.UNSET_MANIFEST != window.id
                ? Pair.create(childUid, window.id)
                : childUid;
        // Child period indexes are local; with the child's first period at 5, a local range 0..1
        // becomes 5..6.
        window.firstPeriodIndex += firstPeriodIndex;
        window.lastPeriodIndex += firstPeriodIndex;
        return window;
    }

    @Override
    public Period getPeriod(int periodIndex, Period period, boolean setIds) {
        int childIndex = getChildIndexByPeriodIndex(periodIndex);
        int firstWindowIndex = getFirstWindowIndexByChildIndex(childIndex);
        int firstPeriodIndex = getFirstPeriodIndexByChildIndex(childIndex);
        getTimelineByChildIndex(childIndex).getPeriod(periodIndex - firstPeriodIndex, period,
                setIds);
        // The owning window index is shifted to global terms; the id is wrapped only when setIds
        // is true, giving the Pair form that getIndexOfPeriod expects.
        period.windowIndex += firstWindowIndex;
        if (setIds) {
            period.id = Pair.create(getChildUidByChildIndex(childIndex), period.id);
        }
        return period;
    }

    @Override
    public Period getPeriodByUid(Object periodUid, Period period) {
        // The uid must be a Pair built as getUidOfPeriod builds it; any other object fails the
        // cast with ClassCastException.
        Pair<?, ?> childUidAndPeriodUid = (Pair<?, ?>) periodUid;
        Object childUid = childUidAndPeriodUid.first;
        Object periodUidInChild = childUidAndPeriodUid.second;
        int childIndex = getChildIndexByChildUid(childUid);
        int firstWindowIndex = getFirstWindowIndexByChildIndex(childIndex);
        getTimelineByChildIndex(childIndex).getPeriodByUid(periodUidInChild, period);
        period.windowIndex += firstWindowIndex;
        // The composite uid, not the child's inner uid, becomes the id, so the returned Period
        // carries the same uid that was passed in.
        period.id = periodUid;
        return period;
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        // Unlike getPeriodByUid, this returns -1 for a non-Pair uid, for an unknown child uid, and
        // for a period the child doesn't know.
        if (!(uid instanceof Pair)) {
            return -1;
        }
        Pair<?, ?> childUidAndPeriodUid = (Pair<?, ?>) uid;
        Object childUid = childUidAndPeriodUid.first;
        Object periodUidInChild = childUidAndPeriodUid.second;
        int childIndex = getChildIndexByChildUid(childUid);
        if (childIndex == -1) {
            return -1;
        }
        int periodIndexInChild =
                getTimelineByChildIndex(childIndex).getIndexOfPeriod(periodUidInChild);
        if (periodIndexInChild == -1) {
            return -1;
        }
        // For a child whose first period is 5 and a local index of 2, this returns 7.
        return getFirstPeriodIndexByChildIndex(childIndex) + periodIndexInChild;
    }

    @Override
    public Object getUidOfPeriod(int periodIndex) {
        int childIndex = getChildIndexByPeriodIndex(periodIndex);
        int firstPeriodIndexInChild = getFirstPeriodIndexByChildIndex(childIndex);
        Object periodUidInChild = getTimelineByChildIndex(childIndex)
                .getUidOfPeriod(periodIndex - firstPeriodIndexInChild);
        // Inverse of getIndexOfPeriod: pairs the child uid with the child's own period uid.
        return Pair.create(getChildUidByChildIndex(childIndex), periodUidInChild);
    }

    /**
     * Returns the child index of the child which corresponds to the specified window index.
     *
     * @param windowIndex A window index.
     * @return A child index.
     */
    public abstract int getChildIndexByWindowIndex(int windowIndex);

    /**
     * Returns the child index of the child with a specified child uid.
     *
     * @param childUid A child uid.
     * @return The child index, or -1 if the child wasn't found.
     */
    public abstract int getChildIndexByChildUid(Object childUid);

    /**
     * Returns the child index of the child period which corresponds to the specified period index.
     *
     * @param periodIndex A period index.
     * @return A child index.
     */
    public abstract int getChildIndexByPeriodIndex(int periodIndex);

    /**
     * Returns the window index of the first window belonging to the child with the specified index.
     *
     * @param childIndex A child index.
     * @return The window index.
     */
    public abstract int getFirstWindowIndexByChildIndex(int childIndex);

    /**
     * Returns the period index of the first period belonging to the child with the specified index.
     *
     * @param childIndex A child index.
     * @return The period index.
     */
    public abstract int getFirstPeriodIndexByChildIndex(int childIndex);

    /**
     * Returns the child uid for the child with the specified index.
     *
     * @param childIndex A child index.
     * @return The child uid.
     */
    public abstract Object getChildUidByChildIndex(int childIndex);

    /**
     * Returns the timeline for the child with the specified index.
     *
     * @param childIndex A child index.
     * @return The timeline.
     */
    public abstract Timeline getTimelineByChildIndex(int childIndex);

    /**
     * Returns the child after childIndex, or -1 at the end. Shuffled, with order {2,0,1} and
     * indexInOrder {1,2,0}: child 0 sits at position 1 and gives order[2] = 1, while child 1 sits
     * at position 2, so position 3 is past the end and the result is -1. Unshuffled, it returns
     * childIndex + 1 while that stays below childCount.
     */
    public final int getNextChildIndex(int childIndex, boolean shuffleModeEnabled) {
        if (shuffleModeEnabled) {
            int shuffledIndex = shuffleOrder.indexInOrder[childIndex] + 1;
            int[] order = shuffleOrder.order;
            return shuffledIndex < order.length ? order[shuffledIndex] : -1;
        } else {
            return childIndex < childCount - 1 ? childIndex + 1 : -1;
        }
    }

    /**
     * Reverse of getNextChildIndex: with the same order {2,0,1}, child 0 at position 1 gives
     * order[0] = 2, and child 2 at position 0 gives -1; unshuffled, child 0 gives -1.
     */
    public final int getPreviousChildIndex(int childIndex, boolean shuffleModeEnabled) {
        if (shuffleModeEnabled) {
            int shuffledIndex = shuffleOrder.indexInOrder[childIndex] - 1;
            return shuffledIndex >= 0 ? shuffleOrder.order[shuffledIndex] : -1;
        } else {
            return childIndex > 0 ? childIndex - 1 : -1;
        }
    }
}
