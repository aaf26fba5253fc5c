/*
 * Adapts a native message to ValueState by reading raw memory at offsets from nativePointer.
 * Offset 8 holds a flags word: bit 0 is selected and bit 1 is checked. Offset 12 holds the float
 * value, and offset 16 holds an integer mapped through ProgressUtils.fromNumber.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.jni.UnsafeMemory;

// Reads fields at fixed offsets from the native message.
public final class UpbSliderValue extends UpbMessageBase implements ValueState {
    @Override
    public final boolean isSelected() {
        long address = nativePointer + 8L;
        int memoryAlignment = UnsafeMemoryConstants.memoryAlignment;
        return (UnsafeMemory.a(address) & 1) != 0;
    }

    @Override
    public final float getValue() {
        long address = nativePointer + 12L;
        int memoryAlignment = UnsafeMemoryConstants.memoryAlignment;
        return UnsafeMemory.b(address);
    }

    @Override
    public final int getIndex() {
        long address = nativePointer + 16L;
        int memoryAlignment = UnsafeMemoryConstants.memoryAlignment;
        int index = ProgressUtils.fromNumber(UnsafeMemory.c(address));
        // A mapped result of 0 is returned as 1, so callers never see 0; any other result, such as
        // 3, is returned as is.
        return index == 0 ? 1 : index;
    }

    @Override
    public final boolean isChecked() {
        long address = nativePointer + 8L;
        int memoryAlignment = UnsafeMemoryConstants.memoryAlignment;
        return (UnsafeMemory.a(address) & 2) != 0;
    }

    public UpbSliderValue(UpbMessage message) {
        super(message);
    }
}
