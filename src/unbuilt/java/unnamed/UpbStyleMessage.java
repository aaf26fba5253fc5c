/*
 * Read-only accessors over a native message, each reading at a fixed byte offset from
 * nativeAddress. The three flags share offset 8 and differ only in the bit they test, while the
 * three floats come from offsets 12, 16 and 20.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.jni.UnsafeMemory;

public final class UpbStyleMessage extends UpbMessageBase implements StyleFields {
    public UpbStyleMessage(UpbMessage upbMessage) {
        super(upbMessage);
    }

    @Override
    public final boolean firstFlag() {
        // Tests bit 0x1 of the value read at offset 8.
        long memoryAlignment = nativeAddress + 8;
        int memoryAlignment2 = UnsafeMemoryConstants.memoryAlignment;
        return (UnsafeMemory.a(memoryAlignment) & 1) != 0;
    }

    @Override
    public final float firstFloat() {
        long memoryAlignment = nativeAddress + 12;
        int memoryAlignment2 = UnsafeMemoryConstants.memoryAlignment;
        return UnsafeMemory.b(memoryAlignment);
    }

    @Override
    public final float getAll() {
        // getAll reads the float at offset 20, which comes after secondFloat's offset of 16.
        long memoryAlignment = nativeAddress + 20;
        int memoryAlignment2 = UnsafeMemoryConstants.memoryAlignment;
        return UnsafeMemory.b(memoryAlignment);
    }

    @Override
    public final boolean secondFlag() {
        // Tests bit 0x2 of the same offset-8 value, so it is independent of firstFlag.
        long memoryAlignment = nativeAddress + 8;
        int memoryAlignment2 = UnsafeMemoryConstants.memoryAlignment;
        return (UnsafeMemory.a(memoryAlignment) & 2) != 0;
    }

    @Override
    public final float secondFloat() {
        long memoryAlignment = nativeAddress + 16;
        int memoryAlignment2 = UnsafeMemoryConstants.memoryAlignment;
        return UnsafeMemory.b(memoryAlignment);
    }

    @Override
    public final boolean thirdFlag() {
        // Tests bit 0x4 of the offset-8 value; for example, a value of 5 makes firstFlag and
        // thirdFlag true and secondFlag false.
        long memoryAlignment = nativeAddress + 8;
        int memoryAlignment2 = UnsafeMemoryConstants.memoryAlignment;
        return (UnsafeMemory.a(memoryAlignment) & 4) != 0;
    }
}
