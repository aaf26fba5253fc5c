/*
 * Holds a FormEditViewModel sink, an extras map and an EntryHandle, with no behaviour of its own.
 */
package unnamed;

import java.util.Map;

public final class CachedEntry {
    public FormEditViewModel sink;
    public Map extras;
    public EntryHandle handle;
}
