/*
 * Mutable holder for a single JniUniquePtr native pointer.
 */
package unnamed;

import org.solvitra.JniUniquePtr;

public final class NativeHandleHolder {
    public JniUniquePtr nativePtr;
}
