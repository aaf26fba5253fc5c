/*
 * Builds a fresh per-id map of TouchPointer entries for each UpdateBatch and keeps a second map,
 * `cache`, that carries state from one batch to the next. For each block, the previous CacheEntry
 * for its id supplies the last position, the active flag and the converted original position.
 * Locked blocks are written back into `cache` and unlocked ones are removed, so only ids that were
 * locked in the previous call have history. The result pairs the new map with the batch it came
 * from.
 */
package unnamed;

import java.util.ArrayList;

/** Merge transforms. */
public final class BlockUpdater {
    /**
     * Persists across calls and must be set before mergeUpdates runs; it holds a CacheEntry per id
     * only for blocks that were locked in an earlier batch.
     */
    public FontManager cache;

    public final TouchClassifier mergeUpdates(UpdateBatch update, HostView hostView) {
        FontManager fontManager = this.cache;
        ArrayList blocks = update.blocks;
        // A new map is built on every call, so ids missing from this batch do not appear in the
        // result.
        FontManager newCache = new FontManager(blocks.size());

        int blockCount = blocks.size();
        for (int i = 0; i < blockCount; i++) {
            BlockUpdate transformEvent = (BlockUpdate) blocks.get(i);
            long id = transformEvent.id;
            long newMatrix = transformEvent.position;

            CacheEntry lastMatrix = (CacheEntry) fontManager.get(id);
            // With no prior entry, the last position falls back to the current position and the
            // last transform falls back to the block size. For example, a new id at position P
            // gets lastRealMatrix P and hasMultiTouch false.
            long lastRealMatrix = lastMatrix != null ? lastMatrix.position : newMatrix;
            boolean hasMultiTouch = lastMatrix != null && lastMatrix.active;
            long lastTransform =
                    lastMatrix != null ? hostView.convertPosition(lastMatrix.originalPosition) : transformEvent.size;

            newCache.put(
                    id,
                    new TouchPointer(
                            id,
                            newMatrix,
                            transformEvent.size,
                            transformEvent.locked,
                            transformEvent.weight,
                            lastRealMatrix,
                            lastTransform,
                            hasMultiTouch,
                            false,
                            transformEvent.kind,
                            transformEvent.items,
                            transformEvent.order,
                            transformEvent.scale,
                            transformEvent.offset,
                            transformEvent.length));

            // `cache` is updated only after it has been read for this id, so the entry read above
            // always comes from earlier input. If an id appears twice in one batch, the second
            // block sees the first block's locked entry and replaces its TouchPointer.
            if (transformEvent.locked) {
                CacheEntry lockedTransform = new CacheEntry();
                long originalPosition = transformEvent.originalPosition;
                lockedTransform.position = newMatrix;
                lockedTransform.originalPosition = originalPosition;
                lockedTransform.active = transformEvent.locked;
                fontManager.put(id, lockedTransform);
            } else {
                fontManager.remove(id);
            }
        }


        TouchClassifier updatedTransforms = new TouchClassifier();
        updatedTransforms.touchSource = newCache;
        updatedTransforms.eventState = update;
        return updatedTransforms;
    }

}
