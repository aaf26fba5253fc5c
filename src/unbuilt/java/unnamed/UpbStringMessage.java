/*
 * Wraps a upb message holding one optional string field, reading presence and text from native
 * memory at address.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

public final class UpbStringMessage extends UpbMessageBase {
    public volatile String stringCache;
    public static final UpbField fieldInfo = StringMessageTables.TABLE.field(1);
    
    public final boolean hasText() {
        long mem = address + 8L;
        // Lowest bit of the presence word marks the field as set.
        return (UnsafeMemory.a(mem) & 1) != 0;
    }
    
    /**
     * Caches the string after the first successful read. While the presence bit is clear it
     * returns null and rechecks memory on every call. The volatile cache makes a stored value
     * visible to other threads.
     */
    public final String getText() {
        if (stringCache == null) {
            long mem = address + 8L;
            if ((UnsafeMemory.a(mem) & 1) != 0) {
                stringCache = readString(fieldInfo.index);
            }
        }
        return stringCache;
    }

    public UpbStringMessage(UpbMessage message) {
        super(message);
    }

    public UpbStringMessage(UpbMiniTable table) {
        super(table);
    }
}
