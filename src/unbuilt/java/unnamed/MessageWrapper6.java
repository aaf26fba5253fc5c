/*
 * Wraps a native message and reads its x and y floats straight from native memory, at fixed byte
 * offsets from nativePointer.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

public final class MessageWrapper6 extends MessageBase implements PointAccessors {

    static final boolean $assertionsOff = false;

    public MessageWrapper6(UpbMessage upbMessage) {
        super(upbMessage);
    }

    public MessageWrapper6(UpbMiniTable upbMiniTable) {
        super(upbMiniTable);
    }

    @Override
    public final float getX() {
        // x sits 16 bytes past the pointer and y sits 12 bytes past it. These offsets must match
        // the native message layout, or the wrong bytes are read.
        long address = this.nativePointer + 16L;
        int flags = BitFieldHelper.flags;
        return UnsafeMemory.b(address);
    }

    @Override
    public final float getY() {
        long address = this.nativePointer + 12L;
        int flags = BitFieldHelper.flags;
        return UnsafeMemory.b(address);
    }
}
