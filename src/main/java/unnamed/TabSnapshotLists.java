/*
 * Groups a list of entries with a separate list of removed entries.
 */
package unnamed;

import java.util.ArrayList;

public final class TabSnapshotLists {
    public ArrayList entries;
    public ArrayList removedEntries;
}
