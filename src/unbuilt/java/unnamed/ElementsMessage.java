/*
 * Exposes a min/max float pair from a native upb message by reading memory at fixed offsets from
 * the message pointer: 12 bytes for the minimum and 16 for the maximum.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.jni.UnsafeMemory;

public final class ElementsMessage extends UpbMessageBase implements FloatPairSource {

    @Override
    public final float getMinValue() {
        long address = pointer + 12L;
        int runtimeState = UpbRuntime.state;
        return UnsafeMemory.b(address);
    }

    @Override
    public final float getMaxValue() {
        long address = pointer + 16L;
        int runtimeState = UpbRuntime.state;
        return UnsafeMemory.b(address);
    }

    public ElementsMessage(UpbMessage m) {
        super(m);
    }
}
