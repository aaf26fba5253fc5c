/*
 * Holder of parsed entries with their metadata and index.
 */
package unnamed;

import java.util.ArrayList;

public final class ParsedData {
    public ArrayList entries;
    public OffsetHolder metadata;
    public DialogModel index;
}
