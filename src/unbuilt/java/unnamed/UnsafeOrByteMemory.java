/*
 * Adds the stored offset to the given address and passes that address to UnsafeMemory.f, together
 * with mask ORed into the byte that UnsafeMemory.a returns for the same address.
 */
package unnamed;

import com.google.android.libraries.jni.UnsafeMemory;

public final class UnsafeOrByteMemory extends UnsafeFieldOp {

    public UnsafeOrByteMemory(int i, int j) {
        super(i, j);
    }

    @Override
	public final void orByteAtOffset(long l) {
        l += offset;
        int i = UnsafeMemoryConstants.memoryAlignment;
        // The cast to byte keeps only the low 8 bits of the OR result.
        UnsafeMemory.f(l, (byte)(mask | UnsafeMemory.a(l)));
    }

    public int mask;
    public int offset;
}
