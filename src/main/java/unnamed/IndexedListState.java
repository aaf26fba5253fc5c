/*
 * Mutable holder for an entry list, a start and end index, an index array and flags.
 */
package unnamed;

import java.util.ArrayList;

public final class IndexedListState {
    public ArrayList entries;
    public int startIndex;
    public int endIndex;
    public int[] indices;
    public int flags;
}
