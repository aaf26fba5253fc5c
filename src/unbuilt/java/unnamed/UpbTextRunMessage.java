/*
 * View over a native message in which each accessor reads through UnsafeMemory at a fixed offset
 * from nativePtr: 8 for the word tested by hasText and getText, 12 for getOffset and 16 for
 * getLength.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.jni.UnsafeMemory;

public final class UpbTextRunMessage extends UpbMessageBase implements TextRunView {
    /**
     * Its fieldNumber selects the field that getText reads as a string.
     */
    public static final FieldDescriptor3 messageType = TypeRegistry.INSTANCE.descriptorAt(3);
    public volatile String cachedString;

    @Override // unnamed.TextRunView
    public final String getText() {
        // The text is read once and cached in the volatile field; while the tested bit is clear
        // nothing is cached, so getText returns null and checks again on the next call.
        if (this.cachedString == null) {
            long address = this.nativePtr + 8L;
            int state = UpbRuntime.initState;
            if ((UnsafeMemory.a(address) & 4) != 0) {
                this.cachedString = readString(messageType.fieldNumber);
            }
        }
        return this.cachedString;
    }

    @Override // unnamed.TextRunView
    public final boolean hasText() {
        // True exactly when the value UnsafeMemory.a gives for nativePtr plus 8 has the bit of
        // value 4 set, the same test getText makes.
        long address = this.nativePtr + 8L;
        int state = UpbRuntime.initState;
        return (UnsafeMemory.a(address) & 4) != 0;
    }

    @Override // unnamed.TextRunView
    public final int getOffset() {
        long address = this.nativePtr + 12L;
        int state = UpbRuntime.initState;
        return UnsafeMemory.c(address);
    }

    @Override // unnamed.TextRunView
    public final int getLength() {
        long address = this.nativePtr + 16L;
        int state = UpbRuntime.initState;
        return UnsafeMemory.c(address);
    }

    @Override // unnamed.UpbMessageBase
    public final void clearCachedValues() {
    }

    public UpbTextRunMessage(UpbMessage upbMessage) {
        super(upbMessage);
    }
}
