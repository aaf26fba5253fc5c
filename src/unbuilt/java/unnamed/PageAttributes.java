/*
 * Reads attributes of a native message straight from memory at fixed offsets from its address,
 * without copying them into Java fields. Three flags share the value at offset 8 and are told
 * apart by masks 4, 8 and 16. Each other getter reads its own offset, from 9 to 20.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.jni.UnsafeMemory;

public final class PageAttributes extends MessageBase implements TimestampBase {
    @Override
    public final boolean isPinned() {
        int state = NativeMemoryState.value;
        // Tests mask 4 of the value at offset 8; isLocked and isArchived test masks 8 and 16 of
        // the same value.
        return (UnsafeMemory.a(this.address + 8) & 4) != 0;
    }

    @Override
    public final int getCount() {
        int state = NativeMemoryState.value;
        // Count sits at offset 12, index at 16 and weight at 20.
        return UnsafeMemory.c(this.address + 12);
    }

    @Override
    public final boolean isLocked() {
        int state = NativeMemoryState.value;
        return (UnsafeMemory.a(this.address + 8) & 8) != 0;
    }

    @Override
    public final boolean isVisible() {
        int state = NativeMemoryState.value;
        // Any non-zero value at offset 10 counts as visible, as at 9 for hidden and 11 for
        // selected.
        return UnsafeMemory.a(this.address + 10) != 0;
    }

    @Override
    public final float getWeight() {
        int state = NativeMemoryState.value;
        return UnsafeMemory.b(this.address + 20);
    }

    @Override
    public final boolean isHidden() {
        int state = NativeMemoryState.value;
        return UnsafeMemory.a(this.address + 9) != 0;
    }

    @Override
    public final boolean isArchived() {
        int state = NativeMemoryState.value;
        return (UnsafeMemory.a(this.address + 8) & 16) != 0;
    }

    @Override
    public final boolean isSelected() {
        int state = NativeMemoryState.value;
        return UnsafeMemory.a(this.address + 11) != 0;
    }

    @Override
    public final int getIndex() {
        int state = NativeMemoryState.value;
        return UnsafeMemory.c(this.address + 16);
    }

    public PageAttributes(UpbMessage message) {
        super(message);
    }
}
