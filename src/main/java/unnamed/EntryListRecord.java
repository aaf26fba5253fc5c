/*
 * Holds four values set once in the constructor: a kind, flags, a size and a list of entries.
 */
package unnamed;

import java.util.List;

public final class EntryListRecord {
    public final int kind;
    public final int flags;
    public final int size;
    public final List entries;

    /**
     * The entries list reference is stored as passed, so later changes to that list show through
     * this record.
     */
    public EntryListRecord(int kind, int flags, int size, List entries) {
        this.kind = kind;
        this.flags = flags;
        this.size = size;
        this.entries = entries;
    }
}
