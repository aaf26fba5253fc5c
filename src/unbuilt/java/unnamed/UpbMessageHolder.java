/*
 * Wraps a message in native memory at address and reads its fields lazily through a presence byte
 * at address + 8, where bit value 16 marks the bytes field and 2 marks the string field. Each
 * getter first returns the cached volatile view if there is one. Otherwise it tests the bit and,
 * when the bit is set, builds a view at an offset that depends on UpbMessageBase.is64Bit and
 * caches it. hasBytes and hasString use the same bit tests without building a view.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

public final class UpbMessageHolder extends UpbMessageBase implements UpbMessageInterface {
    public volatile UpbMapView mapField;
    public volatile UpbBytesView bytesField;
    public volatile AdlMessageWrapper stringField;
    static final boolean $assertionsOff = false;

    public UpbMessageHolder(UpbMiniTable layout) {
        super(layout);
    }

    public UpbMessageHolder(UpbMessage message) {
        super(message);
    }

    @Override
    public void onCleared() {
    }

    static {
        // Class initialization calls d(1) and d(7) on the shared message table.
        UpbMiniTable miniTable = UpbMiniTables.messageTable;
        miniTable.d(1);
        miniTable.d(7);
    }

    public final UpbBytesView getBytesLazy() {
        UpbBytesView field;

        if (bytesField == null) {
            // Presence byte at address + 8; a set 16 bit means the bytes field exists, and its
            // view sits at offset 72 on 64-bit builds and 24 otherwise.
            long addr = address + 8L;
            int hasFlag = (byte) 16;
            if ((hasFlag & UnsafeMemory.a(addr)) != 0) {
                int offset = UpbMessageBase.is64Bit ? 72 : 24;
                field = new UpbBytesView(
                        this.newView(offset, ByteViewFactory.INSTANCE));
                bytesField = field;
            } else {
                // Without the bit, null is returned and nothing is cached, so the next call reads
                // the byte again.
                field = null;
            }
        } else {
            field = bytesField;
        }

        return field;
    }

    public final AdlMessageWrapper getStringLazy() {
        AdlMessageWrapper field;

        if (stringField == null) {
            long addr = address + 8L;
            // Bit value 2 marks the string field, whose view sits at offset 48 on 64-bit builds
            // and 12 otherwise.
            int hasFlag = (byte) 2;
            if ((hasFlag & UnsafeMemory.a(addr)) != 0) {
                int offset = UpbMessageBase.is64Bit ? 48 : 12;
                field = new AdlMessageWrapper(
                        this.newView(offset, StringViewFactory.INSTANCE));
                stringField = field;
            } else {
                field = null;
            }
        } else {
            field = stringField;
        }

        return field;
    }

    /**
     * A cached view counts as present without reading memory; a presence byte of 18 (16 + 2) makes
     * both hasBytes and hasString true.
     */
    public final boolean hasBytes() {
        return bytesField != null
                || (((UnsafeMemory.a(address + 8L) & (byte) 16)) != 0);
    }

    public final boolean hasString() {
        return stringField != null
                || (((UnsafeMemory.a(address + 8L) & (byte) 2)) != 0);
    }
}
