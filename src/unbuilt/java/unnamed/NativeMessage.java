/*
 * Java view over a upb message held in native memory at nativePointer. Presence bits and scalars
 * are read directly at fixed offsets through UnsafeMemory. String fields are fetched once their
 * presence bit is set and then cached in volatile fields. The repeated items field is fetched once
 * and shared by getItemValue and getItemsCount. The static block resolves field descriptors from
 * the message's mini table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

import java.util.ArrayList;

public final class NativeMessage extends UpbMessageBase implements MessageView {
    public static final FieldDescriptor3 DESCRIPTION_DESCRIPTOR;
    public static final FieldDescriptor3 ITEMS_DESCRIPTOR;
    public static final FieldDescriptor3 SUBTITLE_DESCRIPTOR;
    public static final FieldDescriptor3 TITLE_DESCRIPTOR;
    public volatile String description;
    public ArrayList items;
    public volatile String subtitle;
    public volatile String title;

    static {
        // Descriptors are looked up for field numbers 1, 2, 4 and 5.
        UpbMiniTable upbMiniTable = NativeMessageLayout.MINI_TABLE;
        TITLE_DESCRIPTOR = upbMiniTable.d(1);
        SUBTITLE_DESCRIPTOR = upbMiniTable.d(2);
        // The descriptor for field number 3 is looked up, but the result is not kept.
        upbMiniTable.d(3);
        DESCRIPTION_DESCRIPTOR = upbMiniTable.d(4);
        ITEMS_DESCRIPTOR = upbMiniTable.d(5);
    }

    public NativeMessage(UpbMiniTable upbMiniTable) {
        super(upbMiniTable);
    }

    public NativeMessage(UpbMessage upbMessage) {
        super(upbMessage);
    }

    @Override
    public final int getCount() {
        // The value sits at offset 12 under the compact layout and 16 otherwise. A converter
        // result of 0 is reported as 1, so 0 becomes 1 and 4 stays 4.
        long address = this.nativePointer + (UpbMessageBase.compactLayout ? 12L : 16L);
        int state = UnsafeMemoryConstants.state;
        int count = EnumConverter.forNumber(UnsafeMemory.c(address));
        return count == 0 ? 1 : count;
    }

    @Override
    public final String getDescription() {
        // A null cache means the field has not been read yet or is absent; an absent field stays
        // null, so its bit is checked again on every call.
        if (this.description == null) {
            int state = UnsafeMemoryConstants.state;
            // Presence bits of the optional string fields live at offset 8.
            if ((UnsafeMemory.a(this.nativePointer + 8) & 8) != 0) {
                this.description = getStringField(DESCRIPTION_DESCRIPTOR.index);
            }
        }
        return this.description;
    }

    @Override
    public final int getItemValue(int i) {
        ArrayList arrayList = this.items;
        // Fetches the list only on first use and caches it for later calls.
        if (arrayList == null) {
            arrayList = getRepeatedField(ITEMS_DESCRIPTOR.index);
            this.items = arrayList;
        }
        // Elements are unboxed as Integer, and a converted value of 0 becomes 1, as in getCount;
        // an index out of range throws.
        int value = EnumConverter.forBoxedNumber((Integer) arrayList.get(i));
        return value == 0 ? 1 : value;
    }

    @Override
    public final int getItemsCount() {
        ArrayList arrayList = this.items;
        if (arrayList == null) {
            arrayList = getRepeatedField(ITEMS_DESCRIPTOR.index);
            this.items = arrayList;
        }
        return arrayList.size();
    }

    @Override
    public final String getSubtitle() {
        if (this.subtitle == null) {
            int state = UnsafeMemoryConstants.state;
            // Bit 2 of the byte at offset 8 marks the subtitle as present.
            if ((UnsafeMemory.a(this.nativePointer + 8) & 2) != 0) {
                this.subtitle = getStringField(SUBTITLE_DESCRIPTOR.index);
            }
        }
        return this.subtitle;
    }

    @Override
    public final String getTitle() {
        if (this.title == null) {
            int state = UnsafeMemoryConstants.state;
            // Bit 1 of the byte at offset 8 marks the title as present.
            if ((UnsafeMemory.a(this.nativePointer + 8) & 1) != 0) {
                this.title = getStringField(TITLE_DESCRIPTOR.index);
            }
        }
        return this.title;
    }

    @Override
    public final boolean hasBit16() {
        int state = UnsafeMemoryConstants.state;
        // Tests bit 16 of the same byte at offset 8 that holds the string presence bits.
        return (UnsafeMemory.a(this.nativePointer + 8) & ((long) 16)) != 0;
    }

    @Override
    public final boolean hasBit8() {
        int state = UnsafeMemoryConstants.state;
        // Tests the same bit 8 that getDescription checks before reading the description.
        return (UnsafeMemory.a(this.nativePointer + 8) & ((long) 8)) != 0;
    }

    @Override
    public final boolean hasBit9() {
        int state = UnsafeMemoryConstants.state;
        // Reads the byte at offset 9 and returns true for any nonzero value, unlike the single-bit
        // tests at offset 8.
        return UnsafeMemory.a(this.nativePointer + 9) != 0;
    }

    @Override
    public final void prepare() {
    }
}
