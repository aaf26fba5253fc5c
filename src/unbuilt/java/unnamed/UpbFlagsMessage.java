/*
 * Reads boolean fields straight from a native upb message through UnsafeMemory, at fixed offsets
 * from nativePointer. Byte 8 holds packed bits, each tested by its own mask from 1 to 128, while
 * bytes 9 through 16 each hold a single value read as a boolean. Nothing is cached, so every call
 * reads native memory again.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.jni.UnsafeMemory;

public final class UpbFlagsMessage extends UpbMessageBase implements FlagAccessors {
    @Override // unnamed.FlagAccessors
    public final boolean hasFlag2() {
        // Offset 8 is shared by all eight hasFlag methods; that single byte carries eight
        // independent bits.
        return (UnsafeMemory.a(this.nativePointer + 8) & 2) != 0;
    }

    @Override // unnamed.FlagAccessors
    public final boolean hasFlag128() {
        return (UnsafeMemory.a(this.nativePointer + 8) & 128) != 0;
    }

    @Override // unnamed.FlagAccessors
    public final boolean isByte9Set() {
        // Any non-zero byte counts as set, not only 1.
        return UnsafeMemory.a(this.nativePointer + 9) != 0;
    }

    @Override // unnamed.FlagAccessors
    public final boolean isByte10Set() {
        return UnsafeMemory.a(this.nativePointer + 10) != 0;
    }

    @Override // unnamed.FlagAccessors
    public final boolean hasFlag4() {
        return (UnsafeMemory.a(this.nativePointer + 8) & 4) != 0;
    }

    @Override // unnamed.FlagAccessors
    public final boolean hasFlag32() {
        return (UnsafeMemory.a(this.nativePointer + 8) & 32) != 0;
    }

    @Override // unnamed.FlagAccessors
    public final boolean hasFlag16() {
        return (UnsafeMemory.a(this.nativePointer + 8) & 16) != 0;
    }

    @Override // unnamed.FlagAccessors
    public final boolean isByte13Set() {
        return UnsafeMemory.a(this.nativePointer + 13) != 0;
    }

    @Override // unnamed.FlagAccessors
    public final boolean hasFlag64() {
        return (UnsafeMemory.a(this.nativePointer + 8) & 64) != 0;
    }

    @Override // unnamed.FlagAccessors
    public final boolean isByte12Set() {
        return UnsafeMemory.a(this.nativePointer + 12) != 0;
    }

    @Override // unnamed.FlagAccessors
    public final boolean hasFlag1() {
        return (UnsafeMemory.a(this.nativePointer + 8) & 1) != 0;
    }

    @Override // unnamed.FlagAccessors
    public final boolean isByte11Set() {
        return UnsafeMemory.a(this.nativePointer + 11) != 0;
    }

    @Override // unnamed.FlagAccessors
    public final boolean hasFlag8() {
        return (UnsafeMemory.a(this.nativePointer + 8) & 8) != 0;
    }

    @Override // unnamed.FlagAccessors
    public final boolean isByte14Set() {
        return UnsafeMemory.a(this.nativePointer + 14) != 0;
    }

    @Override // unnamed.FlagAccessors
    public final boolean isByte16Set() {
        return UnsafeMemory.a(this.nativePointer + 16) != 0;
    }

    @Override // unnamed.FlagAccessors
    public final boolean isByte15Set() {
        return UnsafeMemory.a(this.nativePointer + 15) != 0;
    }

    /**
     * The wrapped message is handed to UpbMessageBase, whose nativePointer every accessor reads;
     * it must point to live memory for as long as the accessors are called.
     */
    public UpbFlagsMessage(UpbMessage upbMessage) {
        super(upbMessage);
    }
}
