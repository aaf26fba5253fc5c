/*
 * Read-only view over a native upb message at super.pointer. It reads presence bits and fields
 * straight from memory through UnsafeMemory. The static block looks up mini-table field
 * descriptors whose offsets locate the data, payload and name fields. The integer entries, the
 * name and both byte buffers are decoded on first use and kept in fields; clearCaches leaves them
 * in place.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMessageValueUtils;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class UpbMessageView extends UpbMessageBase implements ProtoMessage37 {
    public static final FieldDescriptor3 DATA_FIELD;
    public static final FieldDescriptor3 PAYLOAD_FIELD;
    public static final FieldDescriptor3 NAME_FIELD;

    public volatile String name;
    /**
     * These are volatile, so a value cached by one thread is visible to others, though two threads
     * may each decode it once.
     */
    public volatile ByteBuffer dataBuffer;
    public volatile ByteBuffer payloadBuffer;
    public ArrayList entries;

    public UpbMessageView(UpbMiniTable upbMiniTable) {
        super(upbMiniTable);
    }

    public UpbMessageView(UpbMessage upbMessage) {
        super(upbMessage);
    }

    @Override
    public final int getCount3() {
        if (this.entries == null) {
            // The list's offset depends on pointer width: 72 on 64-bit, 12 otherwise.
            this.entries = this.readIntList(is64Bit ? 72 : 12);
        }
        return this.entries.size();
    }

    @Override
    public final void clearCaches() {}

    @Override
    public final int getEntryAt(int i) {
        if (this.entries == null) {
            this.entries = this.readIntList(is64Bit ? 72 : 12);
        }
        // Entries are stored boxed and unboxed here. An index outside the list throws
        // IndexOutOfBoundsException.
        return (Integer)this.entries.get(i);
    }

    @Override
    public final boolean isEnabled() {
        // The 4 bit of the byte at offset 8 gates isEnabled and, through it, the payload.
        return ((byte)UnsafeMemory.a(super.pointer + 8L) & 4) != 0;
    }

    @Override
    public final String getName() {
        // The name is read only when the 16 bit at offset 8 is set. Otherwise null is returned and
        // the next call checks again.
        if (this.name == null && (UnsafeMemory.a(super.pointer + 8L) & 16) != 0) {
            this.name = this.readString(NAME_FIELD.offset);
        }
        return this.name;
    }

    @Override
    public final boolean hasName() {
        return UnsafeMemory.a(super.pointer + 9L) != 0;
    }

    @Override
    public final boolean hasPayload() {
        return UnsafeMemory.a(super.pointer + 10L) != 0;
    }

    @Override
    public final ByteBuffer getPayloadBytes() {
        if (!this.isEnabled()) {
            return null;
        }
        if (this.payloadBuffer == null) {
            this.payloadBuffer = this.isEnabled() ? UpbMessageValueUtils.e(PAYLOAD_FIELD.offset + super.pointer, owner.arena) : ByteBuffer.allocate(0);
        }
        // Each call returns a new read-only view of the one cached buffer, so callers can't write
        // to it and each gets its own position.
        return this.payloadBuffer.asReadOnlyBuffer();
    }

    @Override
    public final ByteBuffer getDataBytes() {
        long l = super.pointer + 8L;
        // The 2 bit at offset 8 marks the data field present; without it the method returns null.
        if ((UnsafeMemory.a(l) & 2) != 0) {
            if (this.dataBuffer == null) {
                this.dataBuffer = (UnsafeMemory.a(super.pointer + 8L) & 2) != 0 ? UpbMessageValueUtils.e(DATA_FIELD.offset + super.pointer, owner.arena) : ByteBuffer.allocate(0);
            }
            return this.dataBuffer.asReadOnlyBuffer();
        }
        return null;
    }

    @Override
    public final boolean hasTimestamp() {
        // Uses the same 16 bit that getName checks before reading the name.
        return (long)((byte)UnsafeMemory.a(super.pointer + 8L) & 16) != 0;
    }

    @Override
    public final long getTimestamp() {
        // The long is read at offset 64 on 64-bit or 40 otherwise, whatever hasTimestamp reports.
        return UnsafeMemory.d(super.pointer + (is64Bit ? 64L : 40L));
    }

    static {
        UpbMiniTable upbMiniTable = UpbTables2.MINI_TABLE;
        DATA_FIELD = upbMiniTable.d(2);
        PAYLOAD_FIELD = upbMiniTable.d(3);
        NAME_FIELD = upbMiniTable.d(6);
    }
}
