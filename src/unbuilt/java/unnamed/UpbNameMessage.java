/*
 * Wraps a native upb message with an active flag and a lazily read name. Both test bit 0 of the
 * value UnsafeMemory.a returns for nativePointer + 8, and getName reads the string at
 * NAME_DESCRIPTOR's index only when that bit is set.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

public final class UpbNameMessage extends UpbMessageBase implements FeatureDescriptor {
    public static final FieldDescriptor3 NAME_DESCRIPTOR;
    /**
     * volatile, so a name cached by one thread is seen by other threads.
     */
    public volatile String name;

    static {
        UpbMiniTable upbMiniTable = ProtoMiniTables2.miniTable;
        NAME_DESCRIPTOR = upbMiniTable.d(1);
        upbMiniTable.d(6);
    }

    public UpbNameMessage(UpbMessage upbMessage) {
        super(upbMessage);
    }

    public UpbNameMessage(UpbMiniTable upbMiniTable) {
        super(upbMiniTable);
    }

    @Override
    public final boolean isActive() {
        long address = this.nativePointer + 8L;
        int runtimeState = UpbRuntime.state;
        // An odd value such as 5 gives true, and an even one such as 4 gives false.
        return (UnsafeMemory.a(address) & 1) != 0;
    }

    @Override
    public final String getName() {
        // Once a non-null name is cached it is returned without checking the bit again. While the
        // bit is clear the method returns null and tries again on the next call.
        if (this.name == null) {
            long address = this.nativePointer + 8L;
            int runtimeState = UpbRuntime.state;
            if ((UnsafeMemory.a(address) & 1) != 0) {
                this.name = readString(NAME_DESCRIPTOR.index);
            }
        }
        return this.name;
    }
}
