/*
 * Keeps child connections in a ranked list and turns their rank into rebinds. insertAt moves one
 * entry to its ranked slot and, for grouped entries, gives its connection a group importance
 * between its neighbors'. flush rebinds the ungrouped entries. Follow-up work is posted through
 * the handler at most once per second, guarded by updateScheduled, and iteration starts from the
 * last entry.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;
import java.util.Iterator;

public final class ViewList implements Iterable {

    public Handler handler;
    public ArrayList entries;
    public Runnable updateRunnable;
    public Runnable delayedRunnable;
    public boolean enabled;
    public boolean updateScheduled;
    public boolean sortDescending;
    public boolean skipPriority;

    @Override
    public Iterator iterator() {
        SegmentIterator iterator = new SegmentIterator();
        iterator.segments = this;
        iterator.index = entries.size() - 1;
        return iterator;
    }

    /**
     * Matches by identity, returning the first matching index, or -1 when there is none.
     */
    public int indexOf(ChildConnection connection) {
        ArrayList list = this.entries;
        for (int i = 0; i < list.size(); i++) {
            if (((SegmentItem) list.get(i)).connection == connection) {
                return i;
            }
        }
        return -1;
    }

    public boolean isEnabled() {
        return this.enabled && RankingFeatures.rebindFeature.isActive();
    }

    /**
     * The flag keeps a second request from posting again until flush clears it.
     */
    public void scheduleUpdate() {
        if (!updateScheduled) {
            handler.postDelayed(delayedRunnable, 1000L);
            updateScheduled = true;
        }
    }

    public void flush() {
        ArrayList list = this.entries;
        // Nothing happens, not even cancelling the pending post, unless both the field and the
        // feature are on.
        if (!isEnabled()) {
            return;
        }
        this.handler.removeCallbacks(this.delayedRunnable);
        this.updateScheduled = false;
        boolean skipPriority = this.skipPriority;
        boolean sortDescending = this.sortDescending;
        boolean usePriority = !skipPriority && sortDescending;
        int maxPriority = 1;
        if (usePriority) {
            // Only the trailing run of grouped entries is scanned, from the end; because
            // maxPriority starts at 1, priorities 0 and 3 give 3, and an empty run leaves 1.
            int i = list.size() - 1;
            while (i >= 0) {
                SegmentItem segment = (SegmentItem) list.get(i);
                if (!segment.isInGroup()) {
                    break;
                }
                int priority = segment.connection.rankInfo.getPriority();
                if (priority > maxPriority) {
                    maxPriority = priority;
                }
                i--;
            }
        }
        for (int i = list.size() - 1; i >= 0; i--) {
            SegmentItem segment = (SegmentItem) list.get(i);
            boolean isFirstOrLastEighth = segment.isInGroup();
            ChildConnection connection = segment.connection;
            // Grouped entries are never rebound here, and when priority applies, ungrouped entries
            // above maxPriority are skipped too.
            if (isFirstOrLastEighth || (usePriority && connection.rankInfo.getPriority() > maxPriority)) {
                continue;
            }
            connection.rebind();
        }
    }

    public void insertAt(int index) {
        ArrayList list = this.entries;
        SegmentItem segment = (SegmentItem) list.remove(index);
        int newIndex = 0;
        // Finds the first position whose entry does not rank above the moved one.
        while (true) {
            if (newIndex < list.size()) {
                SegmentItem other = (SegmentItem) list.get(newIndex);
                boolean otherFirstOrLastEighth = other.visible;
                // Entries fall into tiers: visible at frame depth 0 or importance 3; then visible
                // in a subframe intersecting the viewport, or importance 2; then any visible
                // entry; then importance 1. The walk moves past an entry in a higher tier, stops
                // at an entry in a lower tier, and compares equal tiers with
                // PriorityTimeComparator.
                boolean otherFirstEighth = (otherFirstOrLastEighth && other.frameDepth == 0) || other.importance == 3;
                boolean segmentFirstOrLastEighth = segment.visible;
                boolean segmentFirstEighth = (segmentFirstOrLastEighth && segment.frameDepth == 0) || segment.importance == 3;
                int cmp;
                if (otherFirstEighth) {
                    if (segmentFirstEighth) {
                        cmp = PriorityTimeComparator.compare(other, segment);
                    } else {
                        cmp = -1;
                    }
                } else if (segmentFirstEighth) {
                    cmp = 1;
                } else {
                    boolean otherLastEighth = (otherFirstOrLastEighth && other.frameDepth > 0 && other.intersectsViewport) || other.importance == 2;
                    boolean segmentLastEighth = (segmentFirstOrLastEighth && segment.frameDepth > 0 && segment.intersectsViewport) || segment.importance == 2;
                    if (otherLastEighth) {
                        if (segmentLastEighth) {
                            cmp = PriorityTimeComparator.compare(other, segment);
                        } else {
                            cmp = -1;
                        }
                    } else if (segmentLastEighth) {
                        cmp = 1;
                    } else if (otherFirstOrLastEighth) {
                        if (segmentFirstOrLastEighth) {
                            cmp = PriorityTimeComparator.compare(other, segment);
                        } else {
                            cmp = -1;
                        }
                    } else if (segmentFirstOrLastEighth) {
                        cmp = 1;
                    } else if (other.importance == 1) {
                        boolean segmentFirstQuarter = segment.importance == 1;
                        if (segmentFirstQuarter) {
                            cmp = PriorityTimeComparator.compare(other, segment);
                        } else {
                            cmp = -1;
                        }
                    } else if (segment.importance == 1) {
                        cmp = 1;
                    } else if (!RankingFeatures.boostFeature.isActive()) {
                        cmp = 0;
                    } else {
                        if (other.boosted) {
                            cmp = segment.boosted ? 0 : 1;
                        } else {
                            cmp = segment.boosted ? -1 : 0;
                        }
                    }
                }
                if (cmp >= 0) {
                    break;
                }
                newIndex++;
            } else {
                // Running off the end appends the entry.
                newIndex = list.size();
                break;
            }
        }
        list.add(newIndex, segment);
        // The move happens even when disabled; only the importance update and the scheduling below
        // depend on the field.
        if (!enabled) {
            return;
        }
        boolean insertedFirstOrLastEighth = segment.isInGroup();
        ChildConnection connection = segment.connection;
        if (insertedFirstOrLastEighth) {
            int startEighth = newIndex == 0 ? 1 : 0;
            boolean endEighth = newIndex == list.size() - 1;
            // The neighbors bound the new importance, with 0 below the first entry and
            // Integer.MAX_VALUE above the last.
            int lowerBound = startEighth != 0 ? 0 : ((SegmentItem) list.get(newIndex - 1)).connection.groupImportance;
            int upperBound = endEighth ? Integer.MAX_VALUE : ((SegmentItem) list.get(newIndex + 1)).connection.groupImportance;
            int currentX = connection.groupImportance;
            // An importance already strictly between the bounds is kept. Bounds of 100 and 200
            // give 150, a gap above 65536 takes upper minus 32768, and a gap of 2 or less
            // renumbers the whole trailing run.
            if (currentX <= lowerBound || currentX >= upperBound) {
                int available = upperBound - lowerBound;
                if (available > 65536) {
                    if (connection.updateGroupImportance(1, upperBound - 32768)) {
                        connection.rebind();
                    }
                } else if (available > 2) {
                    if (connection.updateGroupImportance(1, (available / 2) + lowerBound)) {
                        connection.rebind();
                    }
                } else {
                    requestLayoutWithinBounds();
                }
                // With the feature off, the fallback post uses updateRunnable instead of
                // delayedRunnable, but shares the same flag.
                if (isEnabled()) {
                    scheduleUpdate();
                } else if (!updateScheduled) {
                    handler.postDelayed(updateRunnable, 1000L);
                    updateScheduled = true;
                }
            }
        } else {
            // A connection leaving the group loses its importance, and it is rebound only when
            // that changed something.
            if (connection.hasGroupImportance && connection.updateGroupImportance(0, 0)) {
                connection.rebind();
            }
            if (isEnabled() && !sortDescending) {
                scheduleUpdate();
            }
        }
    }

    public void requestLayoutWithinBounds() {
        ArrayList list = this.entries;
        // Values step down by 32768 from 0x7fff7fff along the trailing grouped run, so three
        // entries get 0x7fff7fff, then that value minus 32768, then minus 65536.
        int startX = 0x7fff7fff;
        SegmentItem changedSegment = null;
        for (int i = list.size() - 1; i >= 0; i--) {
            SegmentItem segment = (SegmentItem) list.get(i);
            if (!segment.isInGroup()) {
                break;
            }
            if (segment.connection.updateGroupImportance(1, startX)) {
                changedSegment = segment;
            }
            startX -= 32768;
        }
        // Only the changed entry nearest the front of the run is rebound, since each change
        // overwrites changedSegment.
        if (changedSegment != null) {
            changedSegment.connection.rebind();
        }
    }
}
