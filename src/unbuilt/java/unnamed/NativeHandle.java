package unnamed;

import org.solvitra.JniUniquePtr;

/**
 * Holds a JniUniquePtr to a native object in a public, reassignable field.
 */
public final class NativeHandle {
    public JniUniquePtr nativePtr;
}
