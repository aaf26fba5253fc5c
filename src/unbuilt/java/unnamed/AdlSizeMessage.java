/*
 * Exposes layout values stored in a native message, each accessor adding a fixed byte offset to
 * the base address adr and passing it to an UnsafeMemory call. Offsets 28 and 36 hold selector
 * values that decide which reading of the neighbouring slot applies: getSize returns the value at
 * 32 only when the selector at 28 equals 1, and getWeight returns the value at 40 only when the
 * selector at 36 equals 3. The value at offset 8 holds flag bits 1, 2, 4 and 8, each tested by its
 * own accessor.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.jni.UnsafeMemory;

public final class AdlSizeMessage extends UpbMessageBase implements AdlSizeAccessors {
    @Override
    public final float getBorderWidth() {
        long address = adr + 16L;
        int memoryAlignment = UnsafeMemoryConstants.memoryAlignment;
        return UnsafeMemory.b(address);
    }

    @Override
    public final boolean hasFlagBit28() {
        long address = adr + 28L;
        int memoryAlignment = UnsafeMemoryConstants.memoryAlignment;
        return (UnsafeMemory.e(address) == 2);
    }

    @Override
    public final float getPaddingTop() {
        long address = adr + 12L;
        int memoryAlignment = UnsafeMemoryConstants.memoryAlignment;
        return UnsafeMemory.b(address);
    }

    @Override
    public final float getMarginTop() {
        long address = adr + 24L;
        int memoryAlignment = UnsafeMemoryConstants.memoryAlignment;
        return UnsafeMemory.b(address);
    }

    @Override
    public final float getMarginStart() {
        long address = adr + 20L;
        int memoryAlignment = UnsafeMemoryConstants.memoryAlignment;
        return UnsafeMemory.b(address);
    }

    @Override
    public final boolean hasFlagBit4() {
        long address = adr + 8L;
        int memoryAlignment = UnsafeMemoryConstants.memoryAlignment;
        // Masks bit 4 and shifts it down by two; a stored 0x06 gives (0x06 & 0x4) >> 2 = 1, so the
        // result is true.
        byte flagValue = (byte) ((UnsafeMemory.a(address) & 0x4) >> 2);
        return (flagValue != 0);
    }

    @Override
    public final boolean hasValueType4() {
        long address = adr + 36L;
        int memoryAlignment = UnsafeMemoryConstants.memoryAlignment;
        return (UnsafeMemory.e(address) == 4);
    }

    @Override
    public final int getAlignment() {
        long address = adr + 32L;
        int memoryAlignment = UnsafeMemoryConstants.memoryAlignment;
        int alignmentVal = UnsafeMemory.c(address);
        int alignment = EnumMapper.alignmentOf(alignmentVal);
        // A mapped value of 0 is reported as 1, so callers get 1 rather than 0 whenever EnumMapper
        // yields 0.
        return (alignment == 0) ? 1 : alignment;
    }

    @Override
    public final float getWeight() {
        long address = adr + 36L;
        int memoryAlignment = UnsafeMemoryConstants.memoryAlignment;
        boolean isWeight = (UnsafeMemory.e(address) == 3);
        // With any selector other than 3 the slot at 40 is not returned and 0 is given instead;
        // getOrientation reads the same offset 40 through UnsafeMemory.c without checking the
        // selector.
        return isWeight ? UnsafeMemory.b(adr + 40L) : 0f;
    }

    @Override
    public final int getOrientation() {
        long address = adr + 40L;
        int memoryAlignment = UnsafeMemoryConstants.memoryAlignment;
        int orientationVal = UnsafeMemory.c(address);
        int orientation = EnumMapper.orientationOf(orientationVal);
        // As in getAlignment, a mapped 0 becomes 1.
        return (orientation == 0) ? 1 : orientation;
    }

    @Override
    public final boolean hasFlagBit2() {
        long address = adr + 8L;
        int memoryAlignment = UnsafeMemoryConstants.memoryAlignment;
        byte flagValue = (byte) ((UnsafeMemory.a(address) & 0x2) >> 1);
        return (flagValue != 0);
    }

    @Override
    public final boolean hasFlagBit8() {
        long address = adr + 8L;
        int memoryAlignment = UnsafeMemoryConstants.memoryAlignment;
        byte flagValue = (byte) ((UnsafeMemory.a(address) & 0x8) >> 3);
        return (flagValue != 0);
    }

    @Override
    public final boolean hasValueType3() {
        long address = adr + 36L;
        int memoryAlignment = UnsafeMemoryConstants.memoryAlignment;
        return (UnsafeMemory.e(address) == 3);
    }

    @Override
    public final boolean hasValueType1() {
        long address = adr + 28L;
        int memoryAlignment = UnsafeMemoryConstants.memoryAlignment;
        return (UnsafeMemory.e(address) == 1);
    }

    @Override
    public final boolean hasFlagBit1() {
        long address = adr + 8L;
        int memoryAlignment = UnsafeMemoryConstants.memoryAlignment;
        byte flagValue = (byte) (UnsafeMemory.a(address) & 0x1);
        return (flagValue != 0);
    }

    @Override
    public final float getSize() {
        long address = adr + 28L;
        int memoryAlignment = UnsafeMemoryConstants.memoryAlignment;
        boolean isSize = (UnsafeMemory.e(address) == 1);
        // A selector of 2 at offset 28 makes hasFlagBit28 true and this method return 0, since the
        // slot at 32 is used only for selector 1.
        return isSize ? UnsafeMemory.b(adr + 32L) : 0f;
    }

    public AdlSizeMessage(UpbMessage message) {
        super(message);
    }
}
