/*
 * Copies two static values from UnsafeMemory into constants once, when this class is initialised.
 */
package unnamed;

import com.google.android.libraries.jni.UnsafeMemory;

public abstract class UnsafeMemoryConstants
{
    public static final int memoryAlignment;
    public static final boolean isLittleEndian;
    
    static {
        memoryAlignment = UnsafeMemory.b;
        isLittleEndian = UnsafeMemory.c;
    }
}
