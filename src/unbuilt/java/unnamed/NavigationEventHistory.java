/*
 * Snapshot of navigation history: the entries before the current one, the current entry, the
 * entries after it and the current index. The merged list is built lazily and cached, and
 * equality, hashing and printing all go through it.
 */
package unnamed;

import java.util.List;

public final class NavigationEventHistory {
    public final List backHistory;
    public final int currentIndex;
    public final NavigationEntry currentEntry;
    public final List forwardHistory;
    /**
     * Filled lazily by mergedHistory and never cleared; the lists it is built from are held in
     * final fields.
     */
    public PointList cachedMergedHistory;

    public NavigationEventHistory(NavigationEntry currentEntry, List backHistory, List forwardHistory, int currentIndex) {
        this.currentEntry = currentEntry;
        this.backHistory = backHistory;
        this.forwardHistory = forwardHistory;
        this.currentIndex = currentIndex;
    }

    /**
     * Back entries come first, then the current entry if it is non-null, then forward entries, and
     * an immutable copy is cached. With back [A, B], current C and forward [D] the result is [A,
     * B, C, D]; with no current entry it is [A, B, D].
     */
    public final List mergedHistory() {
        PointList mergedHistory = this.cachedMergedHistory;
        if (mergedHistory == null) {
            mergedHistory = ListFactory.newList();
            mergedHistory.addAll(this.backHistory);
            NavigationEntry currentEntry = this.currentEntry;
            if (currentEntry != null) {
                mergedHistory.add(currentEntry);
            }
            mergedHistory.addAll(this.forwardHistory);
            PointList immutableList = ListFactory.immutableCopy(mergedHistory);
            this.cachedMergedHistory = immutableList;
            return immutableList;
        }
        return mergedHistory;
    }

    public NavigationEventHistory() {
        // Default history with no current entry and index -1, using yc9.U for both lists.
        this(null, yc9.U, yc9.U, -1);
    }

    @Override
    public final boolean equals(Object object) {
        boolean result;

        if (this != object) {
            if (object != null && NavigationEventHistory.class == object.getClass()) {
                NavigationEventHistory other = (NavigationEventHistory) object;
                // Two histories with the same merged sequence and the same index are equal even if
                // they split the sequence differently between back and forward.
                result = currentIndex == other.currentIndex && mergedHistory().equals(other.mergedHistory());
            } else {
                result = false;
            }
        } else {
            result = true;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // The hash is the merged list's hash plus 31 times the index; for example, index 2 adds
        // 62.
        return mergedHistory().hashCode() + (currentIndex * 31);
    }

    @Override
    public final String toString() {
        List mergedHistory = this.mergedHistory();
        return "NavigationEventHistory(currentIndex=" + this.currentIndex + ", mergedHistory=" + mergedHistory + ")";
    }
}
