/*
 * Exposes a float for a native upb message. It passes the address 12 bytes past the message base
 * to UnsafeMemory.b and returns the result.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.jni.UnsafeMemory;

public final class ProtoFloatField extends UpbMessageBase implements FloatValueAccessor {
    @Override
    public final float getValue() {
        long offset = this.address + 12;
        int memoryAlignment = UnsafeMemoryConstants.memoryAlignment;
        return UnsafeMemory.b(offset);
    }

    public ProtoFloatField(UpbMessage msg) {
        super(msg);
    }
}
