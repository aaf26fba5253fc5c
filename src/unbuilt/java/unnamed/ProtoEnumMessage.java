/*
 * Reads an enum-valued number from a native upb message and converts the stored value to an enum
 * number.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.jni.UnsafeMemory;

public final class ProtoEnumMessage extends UpbMessageBase implements BufferComparable {

    @Override
    public final int getNumber() {
        // UnsafeMemory is given the message's base address plus 12, and the int it returns is
        // mapped below.
        long address = this.address + 12L;
        int alignment = UnsafeMemoryConstants.memoryAlignment;
        int value = UnsafeMemory.c(address);
        int defaultValue = 1;
        int result;
        // Maps the stored wire value to the enum number; unknown values fall back to the default.
        if (value != 0) {
            result = 2;
            if (value != 1) {
                if (value != 2) {
                    result = 0;
                } else {
                    result = 3;
                }
            }
        } else {
            result = 1;
        }
        // Traced through: stored 0 gives 1, 1 gives 2, 2 gives 3, and any other value such as 5
        // yields 0, which is replaced by the default 1.
        return result != 0 ? result : defaultValue;
    }

    public ProtoEnumMessage(UpbMessage message) {
        super(message);
    }
}
