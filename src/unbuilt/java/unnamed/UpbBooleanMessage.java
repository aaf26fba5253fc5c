/*
 * Reads ten boolean flags straight from a upb message's native memory. Each getter adds a fixed
 * offset to nativeAddress and reports whether the byte UnsafeMemory.a reads there is nonzero; the
 * offsets used are 11, 12, 14 to 18 and 20 to 22. Nothing here checks bounds, so nativeAddress
 * must point at a live message with this layout. Instances wrap an existing UpbMessage or are
 * built from an UpbMiniTable, and the base class takes either.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

// Each flag is a single byte at a fixed offset in the native message.
public final class UpbBooleanMessage extends UpbMessageBase implements FeatureFlags9 {
    static final boolean assertionsOff;

    static {
        assertionsOff = false;
    }

    @Override
    public final boolean isFeatureOne() {
        // Getter order does not follow offset order; isFeatureOne reads 21 bytes past
        // nativeAddress, while isFeatureNine reads 11.
        long offset = nativeAddress + 21L;
        int memoryAlignment = UnsafeMemoryConstants.memoryAlignment;
        // Any nonzero byte counts as true, not only 1.
        return UnsafeMemory.a(offset) != 0;
    }

    @Override
    public final boolean isFeatureTwo() {
        long offset = nativeAddress + 12L;
        int memoryAlignment = UnsafeMemoryConstants.memoryAlignment;
        return UnsafeMemory.a(offset) != 0;
    }

    @Override
    public final boolean isFeatureThree() {
        long offset = nativeAddress + 17L;
        int memoryAlignment = UnsafeMemoryConstants.memoryAlignment;
        return UnsafeMemory.a(offset) != 0;
    }

    @Override
    public final boolean isFeatureFour() {
        long offset = nativeAddress + 14L;
        int memoryAlignment = UnsafeMemoryConstants.memoryAlignment;
        return UnsafeMemory.a(offset) != 0;
    }

    @Override
    public final boolean isFeatureFive() {
        long offset = nativeAddress + 15L;
        int memoryAlignment = UnsafeMemoryConstants.memoryAlignment;
        return UnsafeMemory.a(offset) != 0;
    }

    @Override
    public final boolean isFeatureSix() {
        long offset = nativeAddress + 20L;
        int memoryAlignment = UnsafeMemoryConstants.memoryAlignment;
        return UnsafeMemory.a(offset) != 0;
    }

    @Override
    public final boolean isFeatureSeven() {
        long offset = nativeAddress + 22L;
        int memoryAlignment = UnsafeMemoryConstants.memoryAlignment;
        return UnsafeMemory.a(offset) != 0;
    }

    @Override
    public final boolean isFeatureEight() {
        long offset = nativeAddress + 18L;
        int memoryAlignment = UnsafeMemoryConstants.memoryAlignment;
        return UnsafeMemory.a(offset) != 0;
    }

    @Override
    public final boolean isFeatureNine() {
        long offset = nativeAddress + 11L;
        int memoryAlignment = UnsafeMemoryConstants.memoryAlignment;
        return UnsafeMemory.a(offset) != 0;
    }

    @Override
    public final boolean isFeatureTen() {
        long offset = nativeAddress + 16L;
        int memoryAlignment = UnsafeMemoryConstants.memoryAlignment;
        return UnsafeMemory.a(offset) != 0;
    }

    public UpbBooleanMessage(UpbMessage message) {
        super(message);
    }

    public UpbBooleanMessage(UpbMiniTable table) {
        super(table);
    }
}
