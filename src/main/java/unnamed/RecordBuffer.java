/*
 * Bundles an entry list, raw bytes and long offsets as plain public fields.
 */
package unnamed;

import java.util.ArrayList;

public final class RecordBuffer {
    public ArrayList entries;
    public byte[] data;
    public long[] offsets;
}
