/*
 * Holds two keyed indexes plus size limits, and visit walks them depth-first into a sink. The
 * primary index maps an (int, key) pair to one PositionedRect. The secondary index maps a pair to
 * a collection of linked pairs. Linked pairs are recursed into only while the sink does not yet
 * contain them.
 */
package unnamed;

import java.util.Iterator;

public final class CacheIndex {
    public MetricsEventLogger cacheHandle;

    public ResultSink3 primaryIndex;

    public ResultSink3 secondaryIndex;

    public int count;
    public int maxEntries;
    public int maxBytes;
    public boolean enabled;

    // Reports the primary entry for the key, then follows linked entries the sink has not seen yet.
    public final void visit(int el, CacheKey cacheKey, ResultSink3 sink) {
        PositionedRect primaryResult = (PositionedRect) primaryIndex.get(el, cacheKey);
        if (primaryResult != null) {
            sink.put(el, cacheKey, primaryResult);
        }

        CacheNode secondaryResults = (CacheNode) secondaryIndex.get(el, cacheKey);
        if (secondaryResults != null) {
            Iterator iterator = new EntryCollection((ResultSink3) secondaryResults).iterator();
            while (iterator.hasNext()) {
                NodeLink entry = (NodeLink) iterator.next();
                Integer currentEl = (Integer) ((EntryPair) entry).first;
                int currentIndex = currentEl;
                CacheKey currentKey = (CacheKey) ((EntryPair) entry).second;
                if (!sink.contains(currentEl, currentKey)) {
                    visit(currentIndex, currentKey, sink);
                }
            }
        }
    }

    /**
     * Zero or negative limits, or a disabled index, all count as having no capacity.
     */
    public final boolean hasCapacity() {
        return enabled && maxEntries > 0 && maxBytes > 0;
    }

    /**
     * Synchronized, so the count reset and both clears happen together with respect to other
     * synchronized callers.
     */
    public final synchronized void clear() {
        count = 0;
        primaryIndex.entries.clear();
        secondaryIndex.entries.clear();
    }
}
