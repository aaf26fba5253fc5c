/*
 * Runnable posted for a ViewList. Any nonzero mode just calls flush. Mode 0 clears flushPending
 * and refreshes the target of every entry that is not yet done.
 */
package unnamed;

import java.util.ArrayList;

public final class DeferredFlushTask implements Runnable {
    public ViewList owner;
    public final byte mode;

    public DeferredFlushTask(byte b) {
        this.mode = b;
    }

    @Override
    public final void run() {
        ViewList viewList = this.owner;
        if (this.mode != 0) {
            viewList.flush();
            return;
        }
        viewList.flushPending = false;
        ArrayList arrayList = viewList.entries;
        // Walks the entries from last to first, skipping finished ones.
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            SegmentItem segmentItem = (SegmentItem) arrayList.get(size);
            if (!segmentItem.isDone()) {
                segmentItem.target.refresh();
            }
        }
    }
}
