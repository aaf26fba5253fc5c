/*
 * Wrapper over a native upb message that reads six sub-message fields, a string and an int
 * straight from the message's memory through UnsafeMemory. Each has and get method first checks
 * its cached volatile field, then tests a presence bit in byte 8 or byte 9 of the message. A get
 * that finds the bit set builds a wrapper around the sub-message and caches it; the layout offset
 * depends on MessageBase.is64Bit. An absent field gives null from get and false from has.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

public final class UpbMessageWrapper3 extends MessageBase implements WrapperInterface {
    /**
     * Entry at index 3 of DescriptorFactory; its offset locates the string value.
     */
    public static final FieldDescriptor3 DESCRIPTOR;

    /**
     * Filled on the first successful get and then returned without reading native memory again.
     */
    public volatile SubMessageWrapper firstField;
    public volatile SubMessageWrapper secondField;
    public volatile String stringValue;
    public volatile LazyBytes thirdField;
    public volatile LazyBytes fourthField;
    public volatile LazyBytes fifthField;
    public volatile SixthFieldWrapper sixthField;

    static {
        DESCRIPTOR = DescriptorFactory.INSTANCE.fieldAt(3);
    }

    public UpbMessageWrapper3(final UpbMessage upbMessage) {
        super(upbMessage);
    }

    public UpbMessageWrapper3(final UpbMiniTable upbMiniTable) {
        super(upbMiniTable);
    }

    /**
     * Clears nothing, so wrappers cached by the getters stay in place.
     */
    @Override
    public final void clearCaches() {
    }

    // Presence bits are read from bytes 8 and 9 of the native message.
    @Override
    public final boolean hasFifthField() {
        if (this.fifthField != null) {
            return true;
        }
        // Bit 0x1 of byte 9 marks the fifth field; all the other presence bits are in byte 8.
        if ((UnsafeMemory.a(this.messagePointer + 9L) & 0x1) == 0x0) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean hasFirstField() {
        if (this.firstField != null) {
            return true;
        }
        // Byte 8 holds the bits 0x1 first, 0x2 second, 0x4 string, 0x8 third, 0x10 fourth and 0x40
        // sixth.
        if ((UnsafeMemory.a(this.messagePointer + 8L) & 0x1) == 0x0) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean hasFourthField() {
        if (this.fourthField != null) {
            return true;
        }
        if ((UnsafeMemory.a(this.messagePointer + 8L) & 0x10) == 0x0) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean hasSecondField() {
        if (this.secondField != null) {
            return true;
        }
        if ((UnsafeMemory.a(this.messagePointer + 8L) & 0x2) == 0x0) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean hasSixthField() {
        if (this.sixthField != null) {
            return true;
        }
        if ((UnsafeMemory.a(this.messagePointer + 8L) & 0x40) == 0x0) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean hasThirdField() {
        if (this.thirdField != null) {
            return true;
        }
        if ((UnsafeMemory.a(this.messagePointer + 8L) & 0x8) == 0x0) {
            return false;
        }
        return true;
    }

    @Override
    public final IntersectionSource getFifthField() {
        if (this.fifthField != null) {
            return this.fifthField;
        }
        if ((UnsafeMemory.a(this.messagePointer + 9L) & 1) != 0x0) {
            // 40 << 1 gives 80 when is64Bit is true and 40 otherwise; the other getters pick
            // between two literal offsets.
            return this.fifthField = new LazyBytes(this.subMessageAt(40 << (MessageBase.is64Bit ? 1 : 0), DefaultFactory.TABLE));
        }
        return null;
    }

    @Override
    public final SubMessage getFirstField() {
        if (this.firstField != null) {
            return this.firstField;
        }
        if ((UnsafeMemory.a(this.messagePointer + 8L) & 1) != 0x0) {
            // Offset 32 when is64Bit is true and 12 otherwise, read with the ProtoTables table;
            // the second field uses 40 or 16.
            return this.firstField = new SubMessageWrapper(this.subMessageAt((MessageBase.is64Bit ? 32 : 12), ProtoTables.TABLE));
        }
        return null;
    }

    @Override
    public final IntersectionSource getFourthField() {
        if (this.fourthField != null) {
            return this.fourthField;
        }
        if ((UnsafeMemory.a(this.messagePointer + 8L) & 16) != 0x0) {
            return this.fourthField = new LazyBytes(this.subMessageAt((MessageBase.is64Bit ? 56 : 24), DefaultFactory.TABLE));
        }
        return null;
    }

    @Override
    public final SubMessage getSecondField() {
        if (this.secondField != null) {
            return this.secondField;
        }
        if ((UnsafeMemory.a(this.messagePointer + 8L) & 0x2) != 0x0) {
            return this.secondField = new SubMessageWrapper(this.subMessageAt((MessageBase.is64Bit ? 40 : 16), ProtoTables.TABLE));
        }
        return null;
    }

    @Override
    public final SixthFieldInterface getSixthField() {
        if (this.sixthField != null) {
            return this.sixthField;
        }
        if ((UnsafeMemory.a(this.messagePointer + 8L) & 0x40) != 0x0) {
            // The sixth field uses its own SixthFieldFactory table, at offset 72 or 32.
            return this.sixthField = new SixthFieldWrapper(this.subMessageAt((MessageBase.is64Bit ? 72 : 32), SixthFieldFactory.TABLE));
        }
        return null;
    }

    @Override
    public final IntersectionSource getThirdField() {
        if (this.thirdField != null) {
            return this.thirdField;
        }
        if ((UnsafeMemory.a(this.messagePointer + 8L) & 8) != 0x0) {
            return this.thirdField = new LazyBytes(this.subMessageAt((MessageBase.is64Bit ? 48 : 20), DefaultFactory.TABLE));
        }
        return null;
    }

    @Override
    public final int getIntValue() {
        // The int has no presence bit and is read on every call, at 12 when is64Bit is true and 36
        // otherwise.
        return UnsafeMemory.c(this.messagePointer + (MessageBase.is64Bit ? 12L : 36L));
    }

    @Override
    public final String getStringValue() {
        if (this.stringValue != null) {
            return this.stringValue;
        }
        if ((UnsafeMemory.a(this.messagePointer + 8L) & 4) != 0x0) {
            // The string offset comes from the descriptor rather than a literal, and the result is
            // cached like the sub-messages.
            return this.stringValue = this.stringAt(UpbMessageWrapper3.DESCRIPTOR.offset);
        }
        return null;
    }
}
