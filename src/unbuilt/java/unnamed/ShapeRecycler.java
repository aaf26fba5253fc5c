/*
 * Returns a shape to its per-type pool. keyIndex maps the shape to a type index, shapePools maps
 * that index to the pool, and the shape's timing fields and flags are reset before it is appended.
 * When the pool's in-use count reaches zero, that round's peak is stored in a ring buffer and the
 * pool is trimmed to the largest stored peak. An unregistered shape or an unknown type raises an
 * illegal state.
 */
package unnamed;

import java.util.ArrayList;

public final class ShapeRecycler {
    public ItemsHolder shapeFactory;
    public ImageDataHolder shapePools;
    public IntLongMap keyIndex;

    public final void recycle(RecyclableShape shape) {
        IntLongMap keyIndex = this.keyIndex;
        if (keyIndex.indexOf(shape) >= 0) {
            int d = keyIndex.indexOf(shape);
            if (d < 0) {
                MapErrors.throwNoSuchKey("There is no key " + shape + " in the map");
                throw null;
            }
            int i = keyIndex.values[d];
            Object e = this.shapePools.get(i);
            if (e != null) {
                IndexedListState indexedListState = (IndexedListState) e;
                // Resetting every field here means a reused shape starts with no timing or flags
                // from its last use.
                shape.startTime = Long.MIN_VALUE;
                shape.endTime = Long.MIN_VALUE;
                shape.started = false;
                shape.ended = false;
                shape.visible = false;
                shape.timestamp = Long.MIN_VALUE;
                shape.active = false;
                shape.state.reset();
                ArrayList arrayList = indexedListState.entries;
                arrayList.add(shape);
                // For example, with history [3, 5, 2] and 7 pooled shapes, the maximum is 5, so
                // entries 5 and 6 are cleared and 5 remain. The write index wraps to 0 at
                // history.length.
                if (--indexedListState.inUseCount == 0) {
                    // Record the peak usage of this round and trim the pool to the largest recent peak.
                    int[] history = indexedListState.history;
                    int historyIndex = indexedListState.historyIndex;
                    history[historyIndex] = indexedListState.peakCount;
                    indexedListState.peakCount = 0;
                    if ((indexedListState.historyIndex = historyIndex + 1) >= history.length) {
                        indexedListState.historyIndex = 0;
                    }
                    int max = IntArrays.maxOf(history);
                    if (arrayList.size() > max) {
                        arrayList.subList(max, arrayList.size()).clear();
                        if (arrayList.size() != max) {
                            Assertions.fail("Check failed.");
                        }
                    }
                }
            } else {
                ExceptionThrowers.throwIllegalStateWithIndex(i, "Trying to recycle shape with unrecognized shape type: ");
            }
        } else {
            Failures.throwIllegalStateFormatted("Trying to recycle shape that was not obtained: ", shape);
        }
    }
}
