/*
 * Maps an adapter position to the id of the entry at that position, and returns -1 when stable ids
 * are disabled.
 */
package unnamed;

public final class EntryOffsetTable extends AdapterBridge {
    public EntryList entries;

    public EntryOffsetTable(ViewHolderAdapter cardAdapter, ViewHolderFactory cardAdapterDelegate) {
        super(cardAdapter, cardAdapterDelegate);
    }

    @Override
    public final long getOffset(int x) {
        if (!this.stableIdsEnabled) {
            return -1L;
        }
        return this.entries.get(x).id;
    }
}
